/*
 * Supplies live game values to the shared HUD engine by reading the Minecraft client on each call.
 * When there is no world or player it falls back to 0 for numbers, "N/A" for strings and -1 for
 * ping. Memory figures come from the JVM runtime in MiB. World time is always "N/A".
 */
package com.example.customhud.fabric26;

import com.example.customhud.common.DataProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Fabric26DataProvider implements DataProvider {

    /**
     * Cached once; each getter reads the player and level through it, so values follow world joins
     * and leaves.
     */
    private final Minecraft client = Minecraft.getInstance();

    @Override
    public int getFps() {
        return client.getFps();
    }

    @Override
    public double getX() {
        // With no player the position reads 0, the same as a real origin.
        return player() != null ? player().getX() : 0;
    }

    @Override
    public double getY() {
        return player() != null ? player().getY() : 0;
    }

    @Override
    public double getZ() {
        return player() != null ? player().getZ() : 0;
    }

    @Override
    public String getBiome() {
        ClientLevel level = client.level;
        LocalPlayer p = player();
        if (level == null || p == null) return "N/A";

        // Looks up the biome at the player's block; the path drops the namespace, so
        // "minecraft:plains" becomes "plains", and a holder without a key gives "unknown".
        return level.getBiome(p.blockPosition())
                .unwrapKey()
                .map(ResourceKey::identifier)
                .map(Identifier::getPath)
                .orElse("unknown");
    }

    @Override
    public String getDimension() {
        ClientLevel level = client.level;
        if (level == null) return "N/A";
        return level.dimension().identifier().getPath();
    }

    @Override
    public long getMemoryUsedMb() {
        Runtime rt = Runtime.getRuntime();
        // Used heap is total minus free; with 512 MiB total and 200 MiB free this gives 312, and
        // integer division truncates.
        return (rt.totalMemory() - rt.freeMemory()) / (1024 * 1024);
    }

    @Override
    public long getMemoryMaxMb() {
        return Runtime.getRuntime().maxMemory() / (1024 * 1024);
    }

    @Override
    public int getPing() {
        if (client.getConnection() == null || player() == null) return -1;
        // -1 also covers a player missing from the connection's player list.
        PlayerInfo info = client.getConnection().getPlayerInfo(player().getUUID());
        return info != null ? info.getLatency() : -1;
    }

    @Override
    public String getWorldTime() {
        return "N/A";
    }

    @Override
    public String getPlayerName() {
        return player() != null ? player().getName().getString() : "N/A";
    }

    @Override
    public int getPlayerHealth() {
        // Rounds to the nearest integer, so 19.5 shows as 20.
        return player() != null ? Math.round(player().getHealth()) : 0;
    }

    @Override
    public int getPlayerMaxHealth() {
        if (player() == null) return 0;
        AttributeInstance attr = player().getAttribute(Attributes.MAX_HEALTH);
        // Falls back to 20 when the attribute is absent.
        return attr != null ? (int) Math.round(attr.getValue()) : 20;
    }

    @Override
    public int getPlayerArmor() {
        return player() != null ? player().getArmorValue() : 0;
    }

    @Override
    public String getServerAddress() {
        ServerData info = client.getCurrentServer();
        // Any case without server data, including local worlds, reports "singleplayer".
        return info != null ? info.ip : "singleplayer";
    }

    private LocalPlayer player() {
        return client.player;
    }
}
