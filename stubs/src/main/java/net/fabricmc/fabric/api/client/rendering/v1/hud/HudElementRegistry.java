// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public class HudElementRegistry {
    public static final List<BiConsumer<GuiGraphicsExtractor, DeltaTracker>> ELEMENTS = new ArrayList<>();

    /**
     * Drops the id, unlike Fabric.
     */
    public static void addLast(Identifier id, BiConsumer<GuiGraphicsExtractor, DeltaTracker> element) { ELEMENTS.add(element); }
}
