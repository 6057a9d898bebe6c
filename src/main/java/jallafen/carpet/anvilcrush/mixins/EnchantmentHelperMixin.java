/*
 * Hooks the return of getPossibleEntries and, when isWeaponAxe holds for the stack's item, adds at
 * most one entry per enchantment in WEAPON_ENCHANTMENTS, choosing the highest level whose power
 * range contains the given power.
 */
package jallafen.carpet.anvilcrush.mixins;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import jallafen.carpet.anvilcrush.helpers.AxeEnchantmentHelper;

@Mixin(class_1890.class)
abstract public class EnchantmentHelperMixin {
    @Inject(method="getPossibleEntries", at=@At("RETURN"), cancellable = true)
    private static void getPossibleEntries(int power, class_1799 stack, boolean treasureAllowed, CallbackInfoReturnable<List<class_1889>> cir) {
        if (AxeEnchantmentHelper.isWeaponAxe(stack.method_7909())) {
            // Entries are added to the returned list in place, so this relies on that list
            // accepting add.
            List<class_1889> entries = cir.getReturnValue();
            for (class_1887 enchantment : AxeEnchantmentHelper.WEAPON_ENCHANTMENTS) {
                // Walks down from method_8183 to method_8187; the first level with
                // method_8182(level) <= power <= method_20742(level) wins and break stops the
                // walk, so if no level matches, nothing is added for that enchantment.
                for (int level = enchantment.method_8183(); level >= enchantment.method_8187(); level--) {
                    if (enchantment.method_8182(level) <= power && power <= enchantment.method_20742(level)) {
                        entries.add(new class_1889(enchantment, level));
                        break;
                    }
                }
            }
            cir.setReturnValue(entries);
        }

    }
}
