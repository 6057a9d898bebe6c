// Stand-in for Minecraft's MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final StringBuilder text;

    class_5250(String text) { this.text = new StringBuilder(text); }

    /**
     * Concatenates plain strings, whereas the game appends a sibling text component.
     */
    public class_5250 method_27693(String more) {
        text.append(more);
        return this;
    }

    public String toString() { return text.toString(); }
}
