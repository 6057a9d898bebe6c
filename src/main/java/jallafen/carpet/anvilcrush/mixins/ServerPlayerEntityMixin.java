/*
 * Adds two hooks to class_3222. isInvulnerableTo forces true for damage sources matching one of
 * three tests whose setting is on. copyFrom, at its start, carries three experience fields over
 * from the old player on a death respawn when keepXP is on.
 */
package jallafen.carpet.anvilcrush.mixins;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_7428;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import jallafen.carpet.anvilcrush.AnvilCrushSettings;

@Mixin(class_3222.class)
abstract public class ServerPlayerEntityMixin extends class_1657 {
    public ServerPlayerEntityMixin(class_1937 world, class_2338 pos, float yaw, GameProfile profile, class_7428 publicKey) {
        super(world, pos, yaw, profile, publicKey);
    }

    @Inject(method="isInvulnerableTo", at=@At("RETURN"), cancellable = true)
    private void isInvulnerableTo(class_1282 damageSource, CallbackInfoReturnable<Boolean> cir) {
        // Checked in order and the first match forces true; when none match, the original result
        // stands, so these hooks never turn invulnerability off.
        if (damageSource.method_5534() && AnvilCrushSettings.noFireDamage) {
            cir.setReturnValue(true);
        } else if (damageSource.equals(class_1282.field_5843) && AnvilCrushSettings.noKinecticDamage) {
            cir.setReturnValue(true);
        } else if (damageSource.method_5535() && AnvilCrushSettings.noExplosionDamage) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "copyFrom", at= @At("HEAD"))
    private void copyFrom(class_3222 oldPlayer, boolean alive, CallbackInfo ci) {
        // Runs only when alive is false, the game rule class_1928.field_19389 is off and
        // method_7325 is false on the old player.
        if (AnvilCrushSettings.keepXP && !alive && !oldPlayer.field_6002.method_8450().method_8355(class_1928.field_19389) && !oldPlayer.method_7325()) {
            // Assigned at HEAD, before the original copyFrom body runs.
            this.field_7520 = oldPlayer.field_7520;
            this.field_7495 = oldPlayer.field_7495;
            this.field_7510 = oldPlayer.field_7510;
        }
    }
}
