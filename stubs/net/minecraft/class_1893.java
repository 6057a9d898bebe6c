// Stand-in for Minecraft's Enchantments.
package net.minecraft;

public class class_1893 {
    /**
     * Only maximum levels are given, whereas Minecraft's enchantments also carry rarity and
     * targets.
     */
    public static final class_1887 field_9118 = new class_1887(5);
    public static final class_1887 field_9123 = new class_1887(5);
    public static final class_1887 field_9112 = new class_1887(5);
    public static final class_1887 field_9110 = new class_1887(3);
    public static final class_1887 field_9121 = new class_1887(2);
    public static final class_1887 field_9124 = new class_1887(2);
}
