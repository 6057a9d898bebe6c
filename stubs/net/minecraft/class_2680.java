// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.Set;

public record class_2680(class_2248 block) {
    public class_2248 method_26204() { return block; }
    /**
     * Tags are plain sets here, not Minecraft's tag keys.
     */
    public boolean method_26164(Set<class_2248> tag) { return tag.contains(block); }
}
