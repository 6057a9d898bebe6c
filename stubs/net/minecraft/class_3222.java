// Stand-in for Minecraft's ServerPlayerEntity: a spectator takes no damage.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3222 extends class_1657 {
    public class_3222(class_1937 world, class_2338 pos, float yaw, GameProfile profile, class_7428 publicKey) {
        super(world, pos, yaw, profile, publicKey);
    }

    /**
     * Only spectator mode grants invulnerability here; the game's class also checks other
     * conditions, such as player abilities.
     */
    public boolean method_5679(class_1282 source) { return method_7325(); }

    public void method_14203(class_3222 oldPlayer, boolean alive) {
        if (alive || field_6002.method_8450().method_8355(class_1928.field_19389) || oldPlayer.method_7325()) {
            field_7520 = oldPlayer.field_7520;
            field_7495 = oldPlayer.field_7495;
            field_7510 = oldPlayer.field_7510;
        }
    }
}
