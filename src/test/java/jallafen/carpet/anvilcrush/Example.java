/*
 * Helpers shared with the test, plus a main that places two ores, runs "analyze 1" as a level-4
 * player at (8, 64, 8) and prints everything the command sent back. start boots the mod once per
 * JVM in a fixed order: entrypoints first so the mod joins Carpet, then onGameStarted for its
 * rules, then a new dispatcher that receives the commands. Later calls reuse that dispatcher.
 */
package jallafen.carpet.anvilcrush;

import carpet.CarpetServer;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.loader.ModClassLoader;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

// Starts the mod as Fabric and Carpet do and runs "analyze 1" as a player near a few ores.
public class Example {
    private static CommandDispatcher<class_2168> dispatcher;

    static CommandDispatcher<class_2168> start() throws ReflectiveOperationException {
        if (dispatcher == null) {
            ModClassLoader.runEntrypoints();
            CarpetServer.onGameStarted();
            dispatcher = new CommandDispatcher<>();
            CarpetServer.registerCommands(dispatcher);
        }
        return dispatcher;
    }

    static class_3222 player(class_3218 world, int x, int y, int z) {
        return new class_3222(world, new class_2338(x, y, z), 0, null, null);
    }

    static void place(class_1937 world, class_2248 block, int x, int y, int z) {
        world.method_8652(new class_2338(x, y, z), block.method_9564(), 3);
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        class_3218 world = new class_3218();
        place(world, class_2246.field_29029, 3, -50, 5);
        place(world, class_2246.field_10418, 9, 40, 12);
        // Level 4 is needed, since the test shows a level 3 source refused.
        class_2168 source = new class_2168(world, player(world, 8, 64, 8), 4);
        start().execute("analyze 1", source);
        source.sent().forEach(System.out::println);
    }
}
