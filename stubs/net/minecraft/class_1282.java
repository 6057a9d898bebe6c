// Stand-in for Minecraft's DamageSource.
package net.minecraft;

public class class_1282 {
    public static final class_1282 field_5843 = new class_1282(false, false);
    private final boolean fire;
    private final boolean explosive;

    /**
     * Keeps only fire and explosion flags, unlike Minecraft's richer damage source.
     */
    public class_1282(boolean fire, boolean explosive) {
        this.fire = fire;
        this.explosive = explosive;
    }

    public boolean method_5534() { return fire; }
    public boolean method_5535() { return explosive; }
}
