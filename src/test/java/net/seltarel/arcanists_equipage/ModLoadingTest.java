/*
 * After loading, compares every item registered under elementus_arcane, by path and exact runtime
 * class, against an expected map. It then runs data generation and checks that the gatherData
 * handler added only the GenItemTag provider.
 */
package net.seltarel.arcanists_equipage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import io.redspace.ironsspellbooks.api.item.weapons.ExtendedSwordItem;
import io.redspace.ironsspellbooks.item.weapons.StaffItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.data.DataProvider;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.seltarel.arcanists_equipage.datagen.GenItemTag;
import net.seltarel.arcanists_equipage.item.ArcaneHammer;
import net.seltarel.arcanists_equipage.item.armor.AdventurerArmorItem;
import net.seltarel.arcanists_equipage.item.armor.DuneArmorItem;
import net.seltarel.arcanists_equipage.item.armor.PaladinArmorItem;
import net.seltarel.arcanists_equipage.registry.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
    @BeforeAll
    static void load() throws Exception {
        TestGame.load();
    }

    @Test
    void loadingRegistersTheItemsOfModItems() {
        Map<String, Class<?>> expected = new LinkedHashMap<>(Map.of("divine_ingot", Item.class, "quill", StaffItem.class,
                "arcane_steel_claymore", ExtendedSwordItem.class, "arcane_claymore", ExtendedSwordItem.class, "arcane_hammer", ArcaneHammer.class));
        Map<String, Class<?>> sets = Map.of("paladin", PaladinArmorItem.class, "dune", DuneArmorItem.class,
                "shade", DuneArmorItem.class, "adventurer", AdventurerArmorItem.class);
        // Four sets of four pieces give 16 entries, and with the five single items that makes 21.
        // Shade reuses DuneArmorItem.
        sets.forEach((set, type) -> List.of("helmet", "chestplate", "leggings", "boots").forEach(piece -> expected.put(set + "_" + piece, type)));

        // getClass compares exact classes, so an item of a subclass would fail. The namespace
        // filter keeps out items registered under other ids.
        Map<String, Class<?>> registered = ForgeRegistries.ITEMS.getEntries().entrySet().stream()
                .filter(entry -> entry.getKey().namespace().equals("elementus_arcane"))
                .collect(Collectors.toMap(entry -> entry.getKey().path(), entry -> entry.getValue().getClass()));

        assertEquals(21, registered.size());
        assertEquals(expected, registered);
        // The id held by QUILL resolves in the registry to the same object that ModItems returns.
        assertEquals(ModItems.QUILL.get(), ForgeRegistries.ITEMS.getValue(ModItems.QUILL.getId()));
    }

    @Test
    void dataGenerationRunsTheItemTagProvider() {
        // Exactly one provider is expected: GenItemTag, which is added when server data is
        // included.
        List<DataProvider> providers = ModLoader.runData(TestGame.DIR.resolve("generated"));

        assertEquals(1, providers.size());
        assertInstanceOf(GenItemTag.class, providers.get(0));
    }
}
