// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public class_2338(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2338 method_10074() { return new class_2338(x, y - 1, z); }
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
}
