// Stand-in for Brigadier's integer argument with a minimum.
package com.mojang.brigadier.arguments;

public record IntegerArgumentType(int minimum) {
    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }

    public Integer parse(String input) {
        int value = Integer.parseInt(input);
        // Throws IllegalArgumentException where Brigadier throws CommandSyntaxException.
        if (value < minimum) {
            throw new IllegalArgumentException("Integer below " + minimum + ": " + value);
        }
        return value;
    }
}
