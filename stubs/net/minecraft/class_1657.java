// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1297 {
    public int field_7520, field_7495;
    public float field_7510;
    public boolean spectator;

    /**
     * Yaw, profile and key are ignored.
     */
    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile, class_7428 publicKey) {
        super(null, world);
        x = pos.x() + 0.5;
        y = pos.y();
        z = pos.z() + 0.5;
    }

    public boolean method_7325() { return spectator; }
}
