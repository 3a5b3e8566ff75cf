/*
 * Sets up the mod under the id elementus_arcane. The constructor registers the item registry and
 * the server config SPEC, then subscribes this instance to the mod event bus. That subscription is
 * what lets gatherData add the item tag provider when data generation runs.
 */
package net.seltarel.arcanists_equipage;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.seltarel.arcanists_equipage.datagen.GenItemTag;
import net.seltarel.arcanists_equipage.registry.ModItems;

@Mod("elementus_arcane")
public class ArcanistsEquipage {

    public ArcanistsEquipage() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(bus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ServerConfig.SPEC);
        // Without this call the @SubscribeEvent method never fires, and data generation adds no
        // provider; ModLoadingTest expects exactly one.
        bus.register(this);
    }

    @SubscribeEvent
    public void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // The provider is added only when server data is requested. The tag lookup passed in is
        // already complete and answers Optional.empty for every tag.
        generator.addProvider(event.includeServer(), new GenItemTag(generator.getPackOutput(), event.getLookupProvider(),
                CompletableFuture.completedFuture(tag -> Optional.empty()), event.getExistingFileHelper()));
    }
}
