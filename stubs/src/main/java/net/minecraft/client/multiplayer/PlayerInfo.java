// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

public record PlayerInfo(int getLatency) {}
