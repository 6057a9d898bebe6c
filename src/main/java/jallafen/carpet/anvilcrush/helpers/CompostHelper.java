/*
 * Adds two items to the shared float map class_3962.field_17566 with value 0.65 when their
 * settings are on, and removes them when off. The map follows the settings only as of the last
 * call to updateCompostables.
 */
package jallafen.carpet.anvilcrush.helpers;

import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_3962;

import jallafen.carpet.anvilcrush.AnvilCrushSettings;

public class CompostHelper {
    private static void updateCompost(boolean enabled, class_1935 item, float prob) {
        if (enabled) {
            class_3962.field_17566.put(item, prob);
        } else {
            class_3962.field_17566.removeFloat(item);
        }
    }

    public static void updateCompostables() {
        updateCompost(AnvilCrushSettings.compostRottenFlesh, class_1802.field_8511, 0.65F);
        updateCompost(AnvilCrushSettings.compostPoisonousPotatoes, class_1802.field_8635, 0.65F);
    }
}
