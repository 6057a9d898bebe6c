// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public class_1937 field_6002;
    public double x, y, z;

    /**
     * The entity type is ignored.
     */
    public class_1297(class_1299<?> type, class_1937 world) { field_6002 = world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return new class_2338(x, y, z); }
    public class_1923 method_31476() { return new class_1923(method_24515().x() >> 4, method_24515().z() >> 4); }
}
