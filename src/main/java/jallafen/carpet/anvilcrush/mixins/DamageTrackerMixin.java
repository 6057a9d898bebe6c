/*
 * Appends " (at x y z)" to the result of getDeathMessage when printDeathCoords is on, using the
 * block position from method_24515 on the object returned by method_5540.
 */
package jallafen.carpet.anvilcrush.mixins;

import net.minecraft.class_1283;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import jallafen.carpet.anvilcrush.AnvilCrushSettings;

@Mixin(class_1283.class)
abstract public class DamageTrackerMixin {
    @Inject(method = "getDeathMessage", at = @At("RETURN"), cancellable = true)
    private void getDeathMessage(CallbackInfoReturnable<class_2561> cir) {
        if (AnvilCrushSettings.printDeathCoords) {
            try {
                class_2338 pos = ((class_1283) (Object) this).method_5540().method_24515();
                String coords = pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260();
                // The returned text is cast to class_5250 to use method_27693; if the cast or any
                // lookup throws, the trace is printed and the original message is kept unchanged.
                cir.setReturnValue(((class_5250) cir.getReturnValue()).method_27693(" (at " + coords + ")"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
