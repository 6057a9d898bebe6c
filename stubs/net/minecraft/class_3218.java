// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
    /**
     * Uses fixed bounds, where Minecraft's follow the dimension.
     */
    public int method_31607() { return -64; }
    public int method_31600() { return 320; }
    public class_2818 method_8497(int x, int z) { return new class_2818(this, x, z); }
}
