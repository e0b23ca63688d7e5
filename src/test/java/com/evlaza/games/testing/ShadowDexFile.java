package com.evlaza.games.testing;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plays the device's part that Robolectric lacks: on a device, DexFile lists the APK's classes,
 * and ARouter finds its generated route classes that way; here the build's class folder is listed.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        Path root = Paths.get("target/classes");
        try (Stream<Path> files = Files.walk(root.resolve("com/alibaba/android/arouter/routes"))) {
            return Collections.enumeration(files.filter(f -> f.toString().endsWith(".class"))
                    .map(f -> root.relativize(f).toString().replace(".class", "").replace(File.separatorChar, '.'))
                    .collect(Collectors.toList()));
        }
    }

    @Implementation
    protected void close() {
    }
}
