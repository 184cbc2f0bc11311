/*
 * Client entry point that loads the HUD config and a stored custom text from the game's config
 * folder, then wires three callbacks around them: client commands that change the text, a tick
 * handler that flips visibility on a key press, and a HUD element that draws each frame. The tick
 * handler and the render callback share the hudVisible flag. On every render, HudEngine builds
 * lines from the config and the data provider, and the custom text is drawn first, above them. The
 * config and text store are set before any callback is registered, so the callbacks always see
 * them.
 */
package com.example.customhud.fabric26;

import com.example.customhud.common.CustomTextStore;
import com.example.customhud.common.HudConfig;
import com.example.customhud.common.HudEngine;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import org.lwjgl.glfw.GLFW;

public class CustomHudFabricClient implements ClientModInitializer {

    private HudConfig config;
    private final HudEngine engine = new HudEngine();
    private final Fabric26DataProvider dataProvider = new Fabric26DataProvider();
    /**
     * Holds the text set by the commands; it is read on every frame, so changes show up at once.
     */
    private CustomTextStore customTextStore;

    private boolean hudVisible = true;
    private KeyMapping toggleKey;

    @Override
    public void onInitializeClient() {
        Path configDir = Minecraft.getInstance().gameDirectory.toPath().resolve("config");
        config = HudConfig.loadOrCreate(configDir);

        customTextStore = new CustomTextStore(configDir);
        customTextStore.load();

        // Registers /customhud text <value>, where the greedy argument takes the rest of the line
        // including spaces, and /customhud cleartext; each returns 1 to report success.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                dispatcher.register(
                        ClientCommands.literal("customhud")
                                .then(ClientCommands.literal("text")
                                        .then(ClientCommands.argument("value", StringArgumentType.greedyString())
                                                .executes(ctx -> {
                                                    customTextStore.setText(StringArgumentType.getString(ctx, "value"));
                                                    ctx.getSource().sendFeedback(Component.literal("CustomHUD: текст обновлён"));
                                                    return 1;
                                                })))
                                .then(ClientCommands.literal("cleartext").executes(ctx -> {
                                    customTextStore.clear();
                                    ctx.getSource().sendFeedback(Component.literal("CustomHUD: текст очищен"));
                                    return 1;
                                }))
                )
        );

        KeyMapping.Category category = KeyMapping.Category.register(
                Identifier.fromNamespaceAndPath("customhud", "main"));
        toggleKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.customhud.toggle",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_H,
                category));

        ClientTickEvents.END_CLIENT_TICK.register((Minecraft client) -> {
            // Draining every queued click means two presses within one tick cancel out and leave
            // the HUD as it was.
            while (toggleKey.consumeClick()) {
                hudVisible = !hudVisible;
            }
        });

        // Added last, so it draws above HUD elements registered before it.
        HudElementRegistry.addLast(
                Identifier.fromNamespaceAndPath("customhud", "main"),
                this::onHudRender
        );
    }

    private void onHudRender(GuiGraphicsExtractor graphics, DeltaTracker tickCounter) {
        Minecraft client = Minecraft.getInstance();
        // Nothing is drawn when toggled off, when the game's own HUD is hidden, or outside a world
        // with no player.
        if (!hudVisible || client.gui.hud.isHidden() || client.player == null) return;

        List<String> lines = engine.render(config, dataProvider);
        int x = 4;
        int y = 4;
        // Adds 2 pixels of spacing; for a font line height of 9, rows sit at y = 4, 15, 26.
        int lineHeight = client.font.lineHeight + 2;

        String custom = customTextStore.getText();
        // Blank or cleared text takes no row, so the engine lines move up to y = 4.
        if (custom != null && !custom.isEmpty()) {
            // Drawn in opaque white with a shadow; colour codes in the text can override the
            // white.
            graphics.text(client.font, translateColorCodes(custom), x, y, 0xFFFFFFFF, true);
            y += lineHeight;
        }

        for (String line : lines) {
            graphics.text(client.font, translateColorCodes(line), x, y, 0xFFFFFFFF, true);
            y += lineHeight;
        }
    }

    private String translateColorCodes(String input) {
        // Turns '&' into the section sign that Minecraft reads as a formatting prefix, so "&aHi"
        // becomes "§aHi"; every '&' is replaced, including ones meant literally.
        return input.replace('&', '\u00A7');
    }
}
