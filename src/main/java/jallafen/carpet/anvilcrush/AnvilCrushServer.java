/*
 * Joins Carpet as an extension when Fabric runs the mod's main entrypoint. Carpet then calls it at
 * game start, where the rule fields are registered and compost updates are tied to the settings
 * manager, and again to add the analyze command to a dispatcher. onInitialize must come first,
 * because Carpet calls back only the extensions passed to manageExtension.
 */
package jallafen.carpet.anvilcrush;

import carpet.CarpetExtension;
import carpet.CarpetServer;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2168;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import jallafen.carpet.anvilcrush.commands.AnalyzeCommand;
import jallafen.carpet.anvilcrush.helpers.CompostHelper;

/**
 * The mod's start: Fabric's "main" entrypoint, which joins Carpet as an extension.
 */
public class AnvilCrushServer implements ModInitializer, CarpetExtension {
    public static final Logger LOGGER = LogManager.getLogger("anvilcrush");

    @Override
    public void onInitialize() {
        CarpetServer.manageExtension(this);
    }

    // Every rule change re-applies the compost rules.
    @Override
    public void onGameStarted() {
        CarpetServer.settingsManager.parseSettingsClass(AnvilCrushSettings.class);
        CarpetServer.settingsManager.addRuleObserver((rule, value) -> CompostHelper.updateCompostables());
    }

    @Override
    public void registerCommands(CommandDispatcher<class_2168> dispatcher) {
        AnalyzeCommand.register(dispatcher);
    }
}
