// Stand-in for Minecraft's World: air where no block is set.
package net.minecraft;

import java.util.*;

public class class_1937 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_1928 gameRules = new class_1928();

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR.method_9564()); }
    public boolean method_22352(class_2338 pos, boolean drop) { return method_8652(pos, class_2246.AIR.method_9564(), 3); }
    public class_1928 method_8450() { return gameRules; }

    /**
     * Flags are ignored and every call succeeds, unlike Minecraft's.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        return true;
    }
}
