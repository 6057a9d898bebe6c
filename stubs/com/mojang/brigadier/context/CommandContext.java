// Stand-in for Brigadier's command context.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S source, Map<String, Object> arguments) {
    public S getSource() { return source; }
    /**
     * A missing name gives null, unlike Brigadier, which throws.
     */
    public <V> V getArgument(String name, Class<V> type) { return type.cast(arguments.get(name)); }
}
