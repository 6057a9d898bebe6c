// Stand-in for Minecraft's FallingBlockEntity.
package net.minecraft;

public class class_1540 extends class_1297 {
    private final class_2680 blockState;
    public boolean field_7108;
    public boolean removed;

    public class_1540(class_1937 world, double x, double y, double z, class_2680 state) {
        super(null, world);
        this.x = x;
        this.y = y;
        this.z = z;
        blockState = state;
    }

    public class_2680 method_6962() { return blockState; }

    /**
     * Falls one block per tick, and an occupied landing spot makes it vanish, where Minecraft may
     * drop it as an item.
     */
    public void method_5773() {
        class_2248 block = blockState.method_26204();
        class_2338 pos = method_24515();
        boolean landed = field_6002.method_8320(pos.method_10074()).method_26204() != class_2246.AIR;
        if (!landed) {
            y -= 1;
            return;
        }
        boolean free = field_6002.method_8320(pos).method_26204() == class_2246.AIR;
        class_2680 state = block.method_9564();
        removed = true;
        if (!field_7108 && free) {
            field_6002.method_8652(pos, state, 3);
        }
    }
}
