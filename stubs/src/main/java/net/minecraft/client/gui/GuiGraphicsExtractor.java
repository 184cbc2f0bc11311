// Stand-in for Minecraft: records what is drawn.
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.client.Minecraft;

public record GuiGraphicsExtractor(List<String> texts) {
    public void text(Minecraft.Font font, String text, int x, int y, int argb, boolean shadow) { texts.add(x + " " + y + " " + text); }
}
