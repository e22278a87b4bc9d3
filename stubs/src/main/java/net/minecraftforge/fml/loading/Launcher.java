// Stand-in for Forge's loader: does Forge's part of starting a mod and no more. It takes the side
// and the ids of other mods to count as loaded, reads META-INF/mods.toml, constructs the @Mod class
// of each mod id in it, fires the registry events (blocks, items, enchantments, tile entity types)
// and the setup events on the mod's bus, and prints what got registered.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class Launcher {
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);

    private Launcher() {
    }

    /** Arguments: client or server, then the ids of other mods to count as loaded. */
    public static void main(String[] args) {
        if (args.length == 0 || !(args[0].equals("client") || args[0].equals("server"))) {
            System.err.println("usage: Launcher client|server [other mod ids...]");
            System.exit(2);
        }
        start(args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER, Arrays.copyOfRange(args, 1, args.length));
        print("blocks", ForgeRegistries.BLOCKS);
        print("items", ForgeRegistries.ITEMS);
        print("enchantments", ForgeRegistries.ENCHANTMENTS);
        print("tile_entities", ForgeRegistries.TILE_ENTITIES);
    }

    private static void print(String name, IForgeRegistry<?> registry) {
        System.out.println(name + " (" + registry.getKeys().size() + "):");
        registry.getKeys().forEach(key -> System.out.println("  " + key));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void start(Dist dist, String... otherMods) {
        FMLEnvironment.dist = dist;
        bootstrap();
        Arrays.stream(otherMods).forEach(ModList.get()::add);
        if (dist == Dist.CLIENT) {
            Minecraft.start();
        }
        List<IEventBus> buses = new ArrayList<>();
        for (URL modsToml : modsTomls()) {
            Matcher ids = MOD_ID.matcher(read(modsToml));
            while (ids.find()) {
                ModList.get().add(ids.group(1));
                IEventBus bus = FMLJavaModLoadingContext.begin().getModEventBus();
                construct(findModClass(modsToml, ids.group(1)));
                buses.add(bus);
            }
        }
        // Only these four registries get a Register event, each posted on every mod bus in turn;
        // Forge's loader fires one for each of its registries.
        post(buses, new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        post(buses, new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        post(buses, new RegistryEvent.Register<>(Enchantment.class, ForgeRegistries.ENCHANTMENTS));
        post(buses, new RegistryEvent.Register(TileEntityType.class, (IForgeRegistry) ForgeRegistries.TILE_ENTITIES));
        // No InterModComms or load-complete events follow here, unlike Forge's loader.
        post(buses, new FMLCommonSetupEvent());
        // A server start gets no dedicated-server setup event here, which Forge's loader fires in
        // place of the client one.
        if (dist == Dist.CLIENT) {
            post(buses, new FMLClientSetupEvent());
        }
    }

    /** The game's own blocks, items, enchantments and entity types come first in their registries. */
    private static void bootstrap() {
        for (Class<?> vanilla : new Class<?>[] {Blocks.class, Items.class, Enchantments.class, EntityType.class}) {
            try {
                Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void post(List<IEventBus> buses, Event event) {
        buses.forEach(bus -> bus.post(event));
    }

    private static List<URL> modsTomls() {
        try {
            List<URL> found = new ArrayList<>();
            Enumeration<URL> urls = Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml");
            while (urls.hasMoreElements()) {
                found.add(urls.nextElement());
            }
            return found;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String read(URL url) {
        try {
            return new String(url.openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The class annotated @Mod(modId) in the jar or folder that holds this mods.toml. */
    private static Class<?> findModClass(URL modsToml, String modId) {
        for (String className : classNames(modsToml)) {
            try {
                // Forge finds @Mod classes by scanning class files; here each class is loaded,
                // uninitialised, and its annotation read.
                Class<?> type = Class.forName(className, false, Thread.currentThread().getContextClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) {
                    return type;
                }
            } catch (ClassNotFoundException | LinkageError e) {
                // not loadable on its own: not a mod class
            }
        }
        throw new IllegalStateException("No @Mod class for mod id " + modId);
    }

    private static List<String> classNames(URL modsToml) {
        try {
            if ("jar".equals(modsToml.getProtocol())) {
                return ((JarURLConnection) modsToml.openConnection()).getJarFile().stream().map(JarEntry::getName)
                        .filter(name -> name.endsWith(".class")).map(Launcher::className).collect(Collectors.toList());
            }
            Path root = Paths.get(modsToml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                return files.map(path -> root.relativize(path).toString().replace('\\', '/')).filter(name -> name.endsWith(".class"))
                        .map(Launcher::className).collect(Collectors.toList());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }

    private static void construct(Class<?> modClass) {
        try {
            modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct " + modClass, e.getCause() != null ? e.getCause() : e);
        }
    }
}
