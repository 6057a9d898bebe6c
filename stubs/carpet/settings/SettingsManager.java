// Stand-in for Carpet's settings manager.
package carpet.settings;

import java.lang.reflect.Field;
import java.util.*;
import java.util.function.BiConsumer;

public class SettingsManager {
    private final Map<String, Field> rules = new HashMap<>();
    private final List<BiConsumer<String, String>> observers = new ArrayList<>();

    public void addRuleObserver(BiConsumer<String, String> observer) { observers.add(observer); }

    public void parseSettingsClass(Class<?> settings) {
        for (Field field : settings.getFields()) {
            if (field.isAnnotationPresent(Rule.class)) {
                rules.put(field.getName(), field);
            }
        }
    }

    public void setRule(String name, String value) throws IllegalAccessException {
        // Handles boolean rules only, whereas Carpet rules may also be numbers or strings.
        if (!rules.containsKey(name) || !value.matches("true|false")) {
            throw new IllegalArgumentException("Bad rule or value: " + name + " " + value);
        }
        rules.get(name).setBoolean(null, Boolean.parseBoolean(value));
        observers.forEach(observer -> observer.accept(name, value));
    }
}
