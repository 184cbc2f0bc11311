/*
 * Fills template lines for display by replacing each {word} placeholder with a value from a
 * DataProvider. Each line is mapped on its own, so order and line count stay the same; value picks
 * the getter by the placeholder's full text, braces included.
 */
package com.example.customhud.common;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HudEngine {

    /**
     * Only letters, digits and underscores fit between the braces, so {max_health} matches but {}
     * and {a-b} do not.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{\\w+}");

    public List<String> render(HudConfig config, DataProvider data) {
        // quoteReplacement keeps a $ or backslash inside a value from being read by replaceAll as
        // a group reference.
        return config.lines().stream()
                .map(line -> PLACEHOLDER.matcher(line).replaceAll(m -> Matcher.quoteReplacement(value(m.group(), data))))
                .toList();
    }

    private static String value(String placeholder, DataProvider data) {
        Object value = switch (placeholder) {
            case "{fps}" -> data.getFps();
            case "{x}" -> data.getX();
            case "{y}" -> data.getY();
            case "{z}" -> data.getZ();
            case "{biome}" -> data.getBiome();
            case "{dimension}" -> data.getDimension();
            case "{memory_used}" -> data.getMemoryUsedMb();
            case "{memory_max}" -> data.getMemoryMaxMb();
            case "{ping}" -> data.getPing();
            case "{time}" -> data.getWorldTime();
            case "{player}" -> data.getPlayerName();
            case "{health}" -> data.getPlayerHealth();
            case "{max_health}" -> data.getPlayerMaxHealth();
            case "{armor}" -> data.getPlayerArmor();
            case "{server}" -> data.getServerAddress();
            // Unknown names come back unchanged, so {nope} stays in the line as typed.
            default -> placeholder;
        };
        // Coordinates show one decimal in every locale.
        return value instanceof Double ? String.format(Locale.ROOT, "%.1f", value) : String.valueOf(value);
    }
}
