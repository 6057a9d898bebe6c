// Stand-in for Brigadier's command dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.*;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) { commands.put(command.name, command); }

    /**
     * Handles a single argument and throws IllegalArgumentException, where Brigadier walks a node
     * tree and throws CommandSyntaxException.
     */
    public int execute(String input, S source) {
        String[] words = input.split(" ");
        LiteralArgumentBuilder<S> command = commands.get(words[0]);
        if (command == null || !command.argument.requirement.test(source) || words.length != 2) {
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        }
        RequiredArgumentBuilder<S> argument = command.argument;
        return argument.command.run(new CommandContext<>(source, Map.of(argument.name, argument.type.parse(words[1]))));
    }
}
