// Stand-in for Minecraft, offline; its start plays the game's part.
package net.minecraft.client;

import com.example.customhud.fabric26.CustomHudFabricClient;
import com.mojang.brigadier.CommandDispatcher;
import java.io.File;
import java.util.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.*;
import org.lwjgl.glfw.GLFW;

public class Minecraft {
    public static class Gui { public final Hud hud = new Hud(); }
    public static class Hud { public boolean hidden; public boolean isHidden() { return hidden; } }
    public static class Font { public final int lineHeight = 9; }
    public interface Connection { PlayerInfo getPlayerInfo(UUID id); }

    private static final Minecraft INSTANCE = new Minecraft();
    private static final CommandDispatcher<ClientCommands.Source> COMMANDS = new CommandDispatcher<>();
    public File gameDirectory;
    public final Gui gui = new Gui();
    public final Font font = new Font();
    public LocalPlayer player = new LocalPlayer(0, 64, 0, 20, 0);
    public ClientLevel level = new ClientLevel(new ResourceKey(new Identifier("plains")), new ResourceKey(new Identifier("overworld")));

    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Fixed at 60; the real client reports the measured frame rate.
     */
    public int getFps() { return 60; }
    /**
     * Always null here, which the real client gives only when not connected.
     */
    public Connection getConnection() { return null; }
    /**
     * Always null, as in singleplayer; the real client gives the server's data while on one.
     */
    public ServerData getCurrentServer() { return null; }

    public static void start(File gameDirectory) {
        INSTANCE.gameDirectory = gameDirectory;
        new CustomHudFabricClient().onInitializeClient();
        ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(COMMANDS, null));
    }

    /** Runs a line that the player types; gives what the player sees. */
    public static List<String> input(String line) {
        List<String> seen = new ArrayList<>();
        String[] word = line.split(" ");
        if (line.startsWith("/")) {
            if (COMMANDS.execute(line.substring(1), message -> seen.add(message.getString())) < 0) seen.add("Unknown or incomplete command");
        } else if (line.equals("h")) {
            for (KeyMapping key : KeyMappingHelper.MAPPINGS) if (key.key == GLFW.GLFW_KEY_H) key.clicks++;
        } else if (word[0].equals("tp")) {
            INSTANCE.player = new LocalPlayer(Double.parseDouble(word[1]), Double.parseDouble(word[2]), Double.parseDouble(word[3]), 20, 0);
        } else if (line.isEmpty()) {
            ClientTickEvents.END_CLIENT_TICK.forEach(tick -> tick.accept(INSTANCE));
            HudElementRegistry.ELEMENTS.forEach(element -> element.accept(new GuiGraphicsExtractor(seen), null));
            seen.add("---");
        }
        return seen;
    }

    public static void main(String[] args) {
        start(new File(args[0]));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) input(in.nextLine()).forEach(System.out::println);
    }
}
