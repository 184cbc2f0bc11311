/*
 * Drives the mod through the offline Minecraft stub, where an empty input runs one tick and draw
 * and returns the drawn lines as "x y text" ending with "---", while "h", "tp x y z" and "/..."
 * press H, move the player or run a command. All tests share the one client that start() boots
 * before any test runs.
 */
package com.example.customhud.fabric26;

import static net.minecraft.client.Minecraft.input;
import static org.junit.Assert.assertEquals;

import com.example.customhud.common.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

// The mod starts once, as the stand-in registries are static.
public class CustomHudFabricClientTest {
    @ClassRule public static TemporaryFolder game = new TemporaryFolder();
    /**
     * The first default line as drawn at x 4, y 4, with the stub's fixed 60 fps.
     */
    static final String FPS = "4 4 §aFPS: 60";

    @BeforeClass public static void start() { Minecraft.start(game.getRoot()); }

    /**
     * The first recorded line of one render, or "---" when nothing was drawn.
     */
    static String top() { return input("").get(0); }

    @Test public void firstStartDrawsTheDefaultLines() {
        input("tp 1.25 64 -3");
        // x 1.25 is shown with one decimal as 1.3.
        assertEquals(List.of(FPS, "4 15 §fXYZ: 1.3 / 64.0 / -3.0"), input("").subList(0, 2));
    }

    @Test public void textIsDrawnOnTopAndKeptUntilCleared() {
        assertEquals(List.of("CustomHUD: текст обновлён"), input("/customhud text &eHi"));
        // Its output is not checked; the next render shows the earlier text is still in place.
        input("/customhud text");
        // Custom text takes the top slot at y 4 and pushes the FPS line down to y 15.
        assertEquals(List.of("4 4 §eHi", "4 15 §aFPS: 60"), input("").subList(0, 2));
        // A second store on the same config folder reads back what was written to disk, still with
        // & where the drawn line shows §.
        CustomTextStore restarted = new CustomTextStore(game.getRoot().toPath().resolve("config"));
        restarted.load();
        assertEquals("&eHi", restarted.getText());
        assertEquals(List.of("CustomHUD: текст очищен"), input("/customhud cleartext"));
        assertEquals(FPS, top());
        restarted.load();
        // Clearing leaves an empty file, so a reload gives "" rather than null.
        assertEquals("", restarted.getText());
    }

    @Test public void nothingIsDrawnWhileToggledOffOrGuiHiddenOrWithoutPlayer() {
        input("h");
        // After one H press only the "---" marker remains.
        assertEquals("---", top());
        // Presses alternate the state: the third leaves drawing off and the fourth turns it back
        // on.
        input("h");
        input("h");
        assertEquals("---", top());
        input("h");
        assertEquals(FPS, top());
        Minecraft client = Minecraft.getInstance();
        client.gui.hud.hidden = true;
        assertEquals("---", top());
        client.gui.hud.hidden = false;
        // Without a player nothing is drawn either.
        client.player = null;
        assertEquals("---", top());
        // tp builds a fresh player, so later tests have one again.
        input("tp 0 0 0");
    }

    @Test public void ownLinesAreFilledAndAnUnknownPlaceholderKept() throws Exception {
        Path own = game.newFolder().toPath();
        Files.write(own.resolve("customhud.txt"), List.of("{player} {x} {biome} {nope}"));
        // A German locale would print 2,5; the output must still use a dot.
        Locale.setDefault(Locale.GERMANY);
        input("tp 2.5 0 0");
        // Engine and provider run directly here, outside the mod's draw, on the own folder's
        // template.
        assertEquals(List.of("Player 2.5 plains {nope}"),
                new HudEngine().render(HudConfig.loadOrCreate(own), new Fabric26DataProvider()));
    }
}
