// Stand-in for Minecraft's WorldChunk.
package net.minecraft;

public record class_2818(class_1937 world, int x, int z) {
    public class_2680 method_8320(class_2338 pos) {
        // Unlike Minecraft, which reads the chunk's own sections, this asks the world for the same
        // column.
        return world.method_8320(new class_2338((x << 4) + (pos.x() & 15), pos.y(), (z << 4) + (pos.z() & 15)));
    }
}
