// Stand-in for Carpet's server: its settings and extensions.
package carpet;

import com.mojang.brigadier.CommandDispatcher;

import java.util.*;

import carpet.settings.SettingsManager;
import net.minecraft.class_2168;

public class CarpetServer {
    public static final SettingsManager settingsManager = new SettingsManager();
    private static final List<CarpetExtension> extensions = new ArrayList<>();

    public static void manageExtension(CarpetExtension extension) { extensions.add(extension); }
    public static void onGameStarted() { extensions.forEach(CarpetExtension::onGameStarted); }

    public static void registerCommands(CommandDispatcher<class_2168> dispatcher) {
        extensions.forEach(extension -> extension.registerCommands(dispatcher));
    }
}
