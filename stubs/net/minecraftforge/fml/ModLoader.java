// Stand-in for the game's mod loading (Forge's FML): constructs the mods, fires the registry events, loads the
// server configs from the game folder, reloads them and runs data generation. Its main is the example.
package net.minecraftforge.fml;

import io.redspace.ironsspellbooks.IronsSpellbooks;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    static final List<ModConfig> CONFIGS = new ArrayList<>();
    static String activeModId;
    public static IEventBus activeBus;
    private static Path gameDir;

    /** Loads the mods in the order given, dependencies first, as the game does at start. */
    public static void load(Path gameDir, Class<?>... modClasses) throws Exception {
        ModLoader.gameDir = gameDir;
        for (Class<?> modClass : modClasses) {
            activeModId = modClass.getAnnotation(Mod.class).value();
            activeBus = new EventBus();
            MOD_BUSES.put(activeModId, activeBus);
            modClass.getConstructor().newInstance();
            for (Class<?> type : classesOfPackage(modClass)) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // FORGE-bus subscribers are skipped because no game bus exists here, unlike Forge.
                if (subscriber != null && subscriber.modid().equals(activeModId) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                    activeBus.register(type);
                }
            }
        }
        activeModId = null;
        activeBus = null;
        // Only these two registries get a RegisterEvent here. Forge fires one for every registry.
        postToMods(() -> new RegisterEvent(ForgeRegistries.ATTRIBUTES));
        postToMods(() -> new RegisterEvent(ForgeRegistries.ITEMS));
        loadConfigs(ModConfigEvent.Loading::new);
    }

    /** Re-reads each config file, as the game does when the file changes. */
    public static void reloadConfigs() {
        loadConfigs(ModConfigEvent.Reloading::new);
    }

    /** Gathers the data providers of every mod and runs them; returns the providers that ran. */
    public static List<DataProvider> runData(Path outDir) {
        DataGenerator generator = new DataGenerator(new PackOutput(outDir));
        GatherDataEvent event = new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {
        }), new ExistingFileHelper(), true);
        postToMods(() -> event);
        generator.providers.forEach(DataProvider::run);
        return generator.providers;
    }

    private static void postToMods(Supplier<Event> event) {
        MOD_BUSES.values().forEach(bus -> bus.post(event.get()));
    }

    private static void loadConfigs(Supplier<Event> event) {
        for (ModConfig config : CONFIGS) {
            // Server configs load from the game folder at start here. Forge loads them per world
            // when a server starts.
            config.spec().load(gameDir.resolve("serverconfig").resolve(config.fileName()));
            MOD_BUSES.get(config.modId()).post(event.get());
        }
    }

    private static List<Class<?>> classesOfPackage(Class<?> modClass) throws Exception {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, modClass.getClassLoader()));
            }
        }
        return classes;
    }

    /** The example: loads the spell-book mod and the mod class args[0] into the game folder args[1], then prints
     *  each item of that mod with the attribute modifiers it gives in each slot. */
    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        load(Path.of(args[1]), IronsSpellbooks.class, modClass);
        String modId = modClass.getAnnotation(Mod.class).value();
        ForgeRegistries.ITEMS.getEntries().forEach((id, item) -> {
            if (id.namespace().equals(modId)) {
                System.out.println(id + " (" + item.getClass().getSimpleName() + ")");
                for (EquipmentSlot slot : EquipmentSlot.values()) {
                    item.m_7167_(slot).forEach((attribute, modifier) -> System.out.println(
                            "    " + slot + ": " + attribute + " " + modifier.operation() + " " + modifier.amount()));
                }
            }
        });
        System.out.println("Config: " + Path.of(args[1]).resolve("serverconfig").toAbsolutePath());
    }
}
