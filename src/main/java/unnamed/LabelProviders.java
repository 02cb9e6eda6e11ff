package unnamed;

import java.util.function.Function;

// The texts shown for the values of a choice.
public class LabelProviders {
    // A value's name in words: PING_PONG is "Ping pong".
    public static Function<Object, String> standard() {
        return value -> {
            String name = String.valueOf(value).replace('_', ' ').toLowerCase(java.util.Locale.ROOT);
            return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
        };
    }
}
