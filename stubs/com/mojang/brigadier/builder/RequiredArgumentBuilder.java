// Stand-in for Brigadier's argument node builder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.function.Predicate;

public class RequiredArgumentBuilder<S> {
    public final String name;
    /**
     * Takes integer types only, while Brigadier's builder takes any ArgumentType.
     */
    public final IntegerArgumentType type;
    public Predicate<S> requirement = source -> true;
    public Command<S> command;

    public RequiredArgumentBuilder(String name, IntegerArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public RequiredArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public RequiredArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }
}
