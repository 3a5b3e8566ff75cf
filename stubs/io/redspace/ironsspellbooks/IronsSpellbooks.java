// Stand-in for the spell-book mod's mod class: registers its attributes and items on its mod bus.
package io.redspace.ironsspellbooks;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.registries.ItemRegistry;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("irons_spellbooks")
public class IronsSpellbooks {
    /**
     * Only attributes and items are registered; the real mod registers more.
     */
    public IronsSpellbooks() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        AttributeRegistry.ATTRIBUTES.register(bus);
        ItemRegistry.ITEMS.register(bus);
    }
}
