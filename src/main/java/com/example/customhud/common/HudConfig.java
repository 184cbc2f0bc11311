/*
 * Holds the HUD template lines read from customhud.txt in the config folder. On first run it
 * creates the folder and copies the bundled /customhud.txt resource there, then reads the file
 * either way.
 */
package com.example.customhud.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public record HudConfig(List<String> lines) {

    public static HudConfig loadOrCreate(Path configDir) {
        Path file = configDir.resolve("customhud.txt");
        try {
            if (Files.notExists(file)) {
                Files.createDirectories(configDir);
                Files.copy(HudConfig.class.getResourceAsStream("/customhud.txt"), file);
            }
            return new HudConfig(Files.readAllLines(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
