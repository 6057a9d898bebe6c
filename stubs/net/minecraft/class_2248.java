// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 {
    /**
     * Holds one fixed state per block, though Minecraft blocks may have many.
     */
    private final class_2680 state = new class_2680(this);
    String key;

    public class_2680 method_9564() { return state; }
    public String method_9539() { return key; }
}
