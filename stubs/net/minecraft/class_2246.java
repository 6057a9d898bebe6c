// Stand-in for Minecraft's Blocks: a block's key is its field's name.
package net.minecraft;

import java.lang.reflect.Field;

public class class_2246 {
    public static class_2248 AIR, ANVIL, field_10445, field_10255, field_10102, field_10110,
            field_10295, field_10225, field_10384, field_10418, field_29219, field_10212,
            field_29027, field_27120, field_29221, field_10571, field_29026, field_10080,
            field_29030, field_10013, field_29220, field_10090, field_29028, field_10442,
            field_29029, field_23077, field_10213, field_22109, field_10398, field_10164,
            field_10382, field_10260, field_10277, field_29224;

    static {
        for (Field field : class_2246.class.getFields()) {
            class_2248 block = new class_2248();
            // Keys come from field names, such as "block.minecraft.field_10418", rather than
            // Minecraft's block IDs.
            block.key = "block.minecraft." + field.getName().toLowerCase();
            try {
                field.set(null, block);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
