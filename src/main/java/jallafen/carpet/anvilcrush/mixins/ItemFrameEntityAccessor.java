/*
 * Accessor mixin exposing a getter and setter for class_1533's fixed field.
 */
package jallafen.carpet.anvilcrush.mixins;

import net.minecraft.class_1533;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1533.class)
public interface ItemFrameEntityAccessor {
    @Accessor
    public boolean isFixed();

    @Accessor
    public void setFixed(boolean fixed);
}
