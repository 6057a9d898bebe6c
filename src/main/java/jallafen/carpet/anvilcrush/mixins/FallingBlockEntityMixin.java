/*
 * Hooks tick just before destroyedOnLanding is read and, when the falling state has tag
 * class_3481.field_15486, checks the block beneath the entity. If that block is a key in an
 * enabled progression, the block at the position below landing is broken without drops and
 * replaced by the default state of the next block. Each landing moves one step, so a block needs
 * one landing per link to reach the end of its chain.
 */
package jallafen.carpet.anvilcrush.mixins;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1540;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import jallafen.carpet.anvilcrush.AnvilCrushSettings;

@Mixin(class_1540.class)
abstract public class FallingBlockEntityMixin extends class_1297 {
    /**
     * Two-link chain: field_10445 becomes field_10255, which in turn becomes field_10102.
     */
    private final Map<class_2248, class_2248> crushStone = ImmutableMap.of(
            class_2246.field_10445, class_2246.field_10255,
            class_2246.field_10255, class_2246.field_10102
    );

    /**
     * Three-link chain from field_10110 through field_10295 and field_10225 to field_10384.
     */
    private final Map<class_2248, class_2248> crushIce = ImmutableMap.of(
            class_2246.field_10110, class_2246.field_10295,
            class_2246.field_10295, class_2246.field_10225,
            class_2246.field_10225, class_2246.field_10384
    );

    @Shadow
    public abstract class_2680 method_6962();

    public FallingBlockEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Breaks first with false, then sets the next block's method_9564 state with flag 3; nothing
     * happens when the setting is off or the block is not a key.
     */
    private void crushIf(boolean setting, Map<class_2248, class_2248> progression, class_2248 block_below, class_2338 pos_below) {
        if (setting && progression.containsKey(block_below)) {
            field_6002.method_22352(pos_below, false);
            field_6002.method_8652(pos_below, progression.get(block_below).method_9564(), 3);
        }
    }

    /**
     * With CAPTURE_FAILHARD, the parameters after ci must match the locals at this point in order
     * and type, or the injection fails.
     */
    @Inject(method = "tick", locals = LocalCapture.CAPTURE_FAILHARD,
            at = @At(value = "FIELD",
                    target = "Lnet/minecraft/entity/FallingBlockEntity;destroyedOnLanding:Z",
                    shift = At.Shift.BEFORE))
    private void onTick(CallbackInfo ci,
                        class_2248 falling_block,
                        class_2338 landing_pos,
                        boolean hasHurtEntities,
                        boolean destroyedOnLanding,
                        class_2680 blockState) {
        if (method_6962().method_26164(class_3481.field_15486)) {
            // Sampled 0.06 below the entity's own position, while the replacement goes to
            // landing_pos.method_10074().
            class_2248 block_below = field_6002.method_8320(new class_2338(method_23317(), method_23318() - 0.06, method_23321())).method_26204();
            class_2338 pos_below = landing_pos.method_10074();
            // Both calls use the block_below read once above, so a change made by the first is not
            // seen by the second.
            crushIf(AnvilCrushSettings.anvilCrushIce, crushIce, block_below, pos_below);
            crushIf(AnvilCrushSettings.anvilCrushStone, crushStone, block_below, pos_below);
        }

    }
}
