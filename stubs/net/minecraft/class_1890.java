// Stand-in for Minecraft's EnchantmentHelper: it offers nothing itself.
package net.minecraft;

import java.util.*;

public class class_1890 {
    public static List<class_1889> method_8230(int power, class_1799 stack, boolean treasureAllowed) {
        return new ArrayList<>();
    }
}
