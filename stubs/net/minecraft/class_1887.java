// Stand-in for Minecraft's Enchantment.
package net.minecraft;

public record class_1887(int maxLevel) {
    public int method_8187() { return 1; }
    public int method_8183() { return maxLevel; }
    /**
     * Uses one power formula for every enchantment, unlike Minecraft's per-enchantment costs.
     */
    public int method_8182(int level) { return 1 + level * 10; }
    public int method_20742(int level) { return method_8182(level) + 5; }
}
