// Stand-in for Minecraft.
package net.minecraft.resources;

public record Identifier(String getPath) {
    /**
     * Drops the namespace.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(path); }
}
