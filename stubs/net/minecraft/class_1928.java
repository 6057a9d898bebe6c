// Stand-in for Minecraft's GameRules.
package net.minecraft;

import java.util.*;

public class class_1928 {
    /**
     * Rules are plain names here, unlike Minecraft's typed rule keys.
     */
    public static final String field_19389 = "keepInventory";
    public final Set<String> enabled = new HashSet<>();

    public boolean method_8355(String rule) { return enabled.contains(rule); }
}
