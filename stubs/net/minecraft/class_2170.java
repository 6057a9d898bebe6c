// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class class_2170 {
    public static LiteralArgumentBuilder<class_2168> method_9247(String name) { return new LiteralArgumentBuilder<>(name); }

    /**
     * Only integer arguments fit, unlike Minecraft's generic argument builder.
     */
    public static RequiredArgumentBuilder<class_2168> method_9244(String name, IntegerArgumentType type) {
        return new RequiredArgumentBuilder<>(name, type);
    }
}
