// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;

public record ClientLevel(ResourceKey biome, ResourceKey dimension) {
    public record Holder(Optional<ResourceKey> unwrapKey) {}

    /**
     * Ignores pos, unlike Minecraft.
     */
    public Holder getBiome(BlockPos pos) { return new Holder(Optional.of(biome)); }
}
