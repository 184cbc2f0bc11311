/*
 * Supplies the game values that HudEngine puts into HUD lines; each getter backs exactly one
 * placeholder in HudEngine.value.
 */
package com.example.customhud.common;

public interface DataProvider {
    int getFps();
    double getX();
    double getY();
    double getZ();
    String getBiome();
    String getDimension();
    long getMemoryUsedMb();
    long getMemoryMaxMb();
    int getPing();
    String getWorldTime();
    String getPlayerName();
    int getPlayerHealth();
    int getPlayerMaxHealth();
    int getPlayerArmor();
    String getServerAddress();
}
