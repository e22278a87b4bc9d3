// Stand-in for Minecraft: finds the game's and the mods' resource files on the class path.
package net.minecraft.resources;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class ClasspathResources {
    /** Names of the resources under the top folder (e.g. "assets/") that end with the suffix. */
    public static Set<String> list(String topFolder, String suffix) {
        Set<String> names = new TreeSet<>();
        try {
            Enumeration<URL> roots = loader().getResources(topFolder);
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("jar".equals(root.getProtocol())) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(topFolder) && name.endsWith(suffix)) {
                            names.add(name);
                        }
                    }
                } else {
                    Path base = Paths.get(root.toURI());
                    try (Stream<Path> files = Files.walk(base)) {
                        files.filter(Files::isRegularFile)
                                .map(p -> topFolder + base.relativize(p).toString().replace(File.separatorChar, '/'))
                                .filter(name -> name.endsWith(suffix)).forEach(names::add);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }

    public static boolean exists(String name) {
        return loader().getResource(name) != null;
    }

    public static InputStream open(String name) {
        return loader().getResourceAsStream(name);
    }

    public static String read(String name) {
        try (InputStream in = open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static ClassLoader loader() {
        return Thread.currentThread().getContextClassLoader();
    }
}
