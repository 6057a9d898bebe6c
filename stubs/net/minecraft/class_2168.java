// Stand-in for Minecraft's ServerCommandSource: keeps the feedback and errors it is sent.
package net.minecraft;

import java.util.*;

public record class_2168(class_3218 world, class_1297 entity, int level, List<String> sent) {
    public class_2168(class_3218 world, class_1297 entity, int level) { this(world, entity, level, new ArrayList<>()); }
    public boolean method_9259(int level) { return this.level >= level; }
    public class_1297 method_9228() { return entity; }
    public class_3218 method_9225() { return world; }
    /**
     * Messages are stored rather than sent, and broadcast is ignored.
     */
    public void method_9213(class_2561 message) { sent.add(message.toString()); }
    public void method_9226(class_2561 message, boolean broadcast) { sent.add(message.toString()); }
}
