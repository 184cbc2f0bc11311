/*
 * Keeps one custom HUD text in memory and in customhud_text.txt under the given config folder. The
 * text stays null until load or setText, and load sets it to null when the file is missing.
 */
package com.example.customhud.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class CustomTextStore {

    private final Path file;
    private String text;

    public CustomTextStore(Path configDir) {
        file = configDir.resolve("customhud_text.txt");
    }

    public void load() {
        try {
            text = Files.exists(file) ? Files.readString(file) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        try {
            Files.writeString(file, text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // A failed write throws before this line, so memory keeps the old text.
        this.text = text;
    }

    public void clear() {
        setText("");
    }
}
