/*
 * Defines six enchantments to offer on axes and a test that is true only when the axesAreWeapons
 * setting is on and the item is a class_1743; EnchantmentHelperMixin uses both to extend the
 * possible entries for a stack.
 */
package jallafen.carpet.anvilcrush.helpers;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_1893;

import jallafen.carpet.anvilcrush.AnvilCrushSettings;

public class AxeEnchantmentHelper {
    public static final class_1887[] WEAPON_ENCHANTMENTS = {
            class_1893.field_9118,
            class_1893.field_9123,
            class_1893.field_9112,
            class_1893.field_9110,
            class_1893.field_9121,
            class_1893.field_9124
    };

    public static boolean isWeaponAxe(class_1792 item) {
        return AnvilCrushSettings.axesAreWeapons && (item instanceof class_1743);
    }
}
