// Small working replacement for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.Context;

public record StringArgumentType(String pattern) {
    public static StringArgumentType greedyString() { return new StringArgumentType(".+"); }
    /**
     * Unlike Brigadier, reads named regex group.
     */
    public static String getString(Context<?> context, String name) { return context.arguments().group(name); }
}
