// Stand-in for Minecraft's DamageTracker.
package net.minecraft;

public record class_1283(class_1297 entity) {
    public class_1297 method_5540() { return entity; }
    /**
     * Always gives the generic key, whereas Minecraft builds it from the recorded damage.
     */
    public class_2561 method_5548() { return class_2561.method_43470("death.attack.generic"); }
}
