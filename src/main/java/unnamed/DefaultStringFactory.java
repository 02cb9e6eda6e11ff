package unnamed;

import java.util.List;
import java.util.Locale;

// Makes the texts of a formatter's values: a number with a given count of decimals, and the parts of a time joined
// with dots. It keeps the object whose values it writes (the inspector's body, a parameter context or source).
public class DefaultStringFactory {
    private final Object source;

    public DefaultStringFactory(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }

    public String number(double value, int decimals) {
        return String.format(Locale.ROOT, "%." + Math.max(0, decimals) + "f", value);
    }

    public String join(List<String> parts) {
        return String.join(".", parts);
    }
}
