// Stand-in for Carpet's extension interface.
package carpet;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;

public interface CarpetExtension {
    default void onGameStarted() {}
    default void registerCommands(CommandDispatcher<class_2168> dispatcher) {}
}
