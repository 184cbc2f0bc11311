// Small working replacement for Brigadier: matches each path of the tree as a pattern.
package com.mojang.brigadier;

import java.util.*;
import java.util.regex.*;

public class CommandDispatcher<S> {
    public record Context<S>(S getSource, Matcher arguments) {}

    public interface Command<S> { int run(Context<S> context); }

    public static class Node<S> {
        final String pattern;
        final Map<String, Command<S>> commands = new HashMap<>();

        public Node(String pattern) { this.pattern = pattern; }
        public Node<S> then(Node<S> child) { child.commands.forEach((path, command) -> commands.put(pattern + " " + path, command)); return this; }
        public Node<S> executes(Command<S> command) { commands.put(pattern, command); return this; }
    }

    private final Map<String, Command<S>> commands = new HashMap<>();

    public void register(Node<S> command) { commands.putAll(command.commands); }

    /** Gives -1 for an unknown or incomplete command. */
    public int execute(String input, S source) {
        for (var command : commands.entrySet()) {
            Matcher matcher = Pattern.compile(command.getKey()).matcher(input);
            if (matcher.matches()) return command.getValue().run(new Context<>(source, matcher));
        }
        // Brigadier's own execute throws CommandSyntaxException for such input instead of
        // returning a value.
        return -1;
    }
}
