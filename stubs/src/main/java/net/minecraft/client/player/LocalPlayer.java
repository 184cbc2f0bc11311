// Stand-in for Minecraft.
package net.minecraft.client.player;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.*;

public record LocalPlayer(double getX, double getY, double getZ, float getHealth, int getArmorValue) {
    public BlockPos blockPosition() { return new BlockPos(); }
    public UUID getUUID() { return new UUID(0, 0); }
    public Component getName() { return Component.literal("Player"); }
    /**
     * Always 20; Minecraft reads the asked attribute.
     */
    public AttributeInstance getAttribute(Attributes attribute) { return new AttributeInstance(20); }
}
