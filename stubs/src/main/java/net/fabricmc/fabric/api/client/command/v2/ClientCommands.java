// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.arguments.StringArgumentType;
import net.minecraft.network.chat.Component;

public class ClientCommands {
    public interface Source { void sendFeedback(Component message); }

    /**
     * Name becomes a regex here; Fabric matches literally.
     */
    public static Node<Source> literal(String name) { return new Node<>(name); }
    public static Node<Source> argument(String name, StringArgumentType type) { return new Node<>("(?<" + name + ">" + type.pattern() + ")"); }
}
