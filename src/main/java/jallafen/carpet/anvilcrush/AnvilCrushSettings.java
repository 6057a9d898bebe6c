/*
 * Declares the mod's Carpet rules as public static booleans. parseSettingsClass picks up each
 * field carrying @Rule, and setRule writes it by field name, so a field's name is exactly the rule
 * name used in commands and in the test.
 */
package jallafen.carpet.anvilcrush;

import carpet.settings.Rule;

/**
 * The mod's Carpet rules, all off until set with "/carpet <rule> true".
 */
public class AnvilCrushSettings {
    /**
     * Keep every public field here a rule: the test's cleanup turns off each public field by name,
     * and setRule throws on names it doesn't know.
     */
    @Rule(desc = "Composters take rotten flesh")
    public static boolean compostRottenFlesh = false;

    @Rule(desc = "Composters take poisonous potatoes")
    public static boolean compostPoisonousPotatoes = false;

    @Rule(desc = "Axes get weapon enchantments")
    public static boolean axesAreWeapons = false;

    @Rule(desc = "Players take no fire damage")
    public static boolean noFireDamage = false;

    @Rule(desc = "Players take no kinetic damage")
    public static boolean noKinecticDamage = false;

    @Rule(desc = "Players take no explosion damage")
    public static boolean noExplosionDamage = false;

    @Rule(desc = "Players keep their XP on death")
    public static boolean keepXP = false;

    @Rule(desc = "Death messages give the coordinates")
    public static boolean printDeathCoords = false;

    @Rule(desc = "Falling anvils crush ice")
    public static boolean anvilCrushIce = false;

    @Rule(desc = "Falling anvils crush stone")
    public static boolean anvilCrushStone = false;
}
