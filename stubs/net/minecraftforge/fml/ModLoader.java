// Stand-in for Forge 1.16.5 (not the real class): the loading that Forge does, as the host of this stand-in.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Blocks;
import net.minecraft.item.Items;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.LanguageMap;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Loads the mod whose META-INF/mods.toml is on the class path: constructs its @Mod class, registers
 * its @Mod.EventBusSubscriber classes on their buses, fires the registry events, reads the loot
 * modifiers, and loads every biome. Run as a program, it then prints what was registered.
 */
public class ModLoader {
    /** The features each biome got, by biome id. */
    public static final Map<ResourceLocation, BiomeGenerationSettingsBuilder> BIOMES = new LinkedHashMap<>();
    private static String modId;

    public static synchronized String load() throws Exception {
        if (modId != null) {
            return modId;
        }
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) {
            throw new IllegalStateException("No META-INF/mods.toml on the class path");
        }
        // Only the first modId in the file is used; Forge loads each mod a mods.toml lists.
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(read(toml));
        if (!id.find()) {
            throw new IllegalStateException("No modId in " + toml);
        }
        String mod = id.group(1);
        // Vanilla content is in place before any mod's.
        Blocks.field_150350_a.getRegistryName();
        Items.field_190931_a.getRegistryName();
        LanguageMap.func_74808_a().load(mod);

        List<Class<?>> classes = classesBeside(toml);
        Class<?> modClass = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(mod))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + mod + "\") class"));
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getConstructor().newInstance();
        for (Class<?> subscriber : classes) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            // Only the mod id and bus are checked; Forge also skips subscriber classes whose sides
            // exclude the running one.
            if (annotation != null && (annotation.modid().isEmpty() || annotation.modid().equals(mod))) {
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }

        // Events go out for these five registries only; Forge posts one for each of its
        // registries, with blocks and items first.
        for (IForgeRegistry<?> registry : registries()) {
            modBus.post(new RegistryEvent.Register<>(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent());
        // Read once here; on a server, Forge rereads loot modifiers from the data packs at each
        // reload.
        LootModifierManager.load();

        for (RegistryKey<Biome> biome : Biomes.all()) {
            BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
            MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome.func_240901_a_(), generation));
            BIOMES.put(biome.func_240901_a_(), generation);
        }
        modId = mod;
        return mod;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<IForgeRegistry<?>> registries() {
        List<IForgeRegistry<?>> registries = new ArrayList<>();
        registries.add(ForgeRegistries.BLOCKS);
        registries.add(ForgeRegistries.ITEMS);
        registries.add(ForgeRegistries.SOUND_EVENTS);
        registries.add((IForgeRegistry) ForgeRegistries.CONTAINERS);
        registries.add((IForgeRegistry) ForgeRegistries.LOOT_MODIFIER_SERIALIZERS);
        return registries;
    }

    private static String read(URL url) throws IOException {
        try (InputStream in = url.openStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }

    /** The classes of the folder or jar that holds the mods.toml, loaded but not initialised. */
    private static List<Class<?>> classesBeside(URL toml) throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        if ("jar".equals(toml.getProtocol())) {
            String file = toml.getPath().substring("file:".length(), toml.getPath().indexOf("!/"));
            try (JarFile jar = new JarFile(new File(file))) {
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    names.add(e.nextElement().getName());
                }
            }
        } else {
            Path root = Paths.get(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                names = files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).collect(Collectors.toList());
            }
        }
        // In name order, so the listeners of one event run in the same order every time.
        names.sort(null);
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith(".class") && !name.contains("module-info")) {
                try {
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
                } catch (ClassNotFoundException | LinkageError e) {
                    // not loadable on its own: no mod class
                }
            }
        }
        return classes;
    }

    public static void main(String[] args) throws Exception {
        String mod = load();
        System.out.println("Loaded mod " + mod);
        for (IForgeRegistry<?> registry : registries()) {
            System.out.println("== " + registry.getRegistryName() + ": " + registry.getValues().size() + " entries");
            for (Object entry : registry.getValues()) {
                System.out.println(((net.minecraftforge.registries.IForgeRegistryEntry<?>) entry).getRegistryName() + " " + entry.getClass().getSimpleName());
            }
        }
        System.out.println("== biomes: " + BIOMES.size() + " loaded");
        for (Map.Entry<ResourceLocation, BiomeGenerationSettingsBuilder> biome : BIOMES.entrySet()) {
            StringBuilder line = new StringBuilder(biome.getKey().toString());
            for (GenerationStage.Decoration stage : GenerationStage.Decoration.values()) {
                int count = biome.getValue().getFeatures(stage).size();
                if (count > 0) {
                    line.append(' ').append(stage).append('=').append(count);
                }
            }
            System.out.println(line);
        }
    }
}
