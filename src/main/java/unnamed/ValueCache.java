package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Formats numbers and keeps the texts of the most recently formatted ones, up to a given count.
public class ValueCache implements ValueFormatter {
    private final ValueFormatter formatter = PlainFormatter.create();
    private final Map<Double, String> texts;

    public ValueCache(long capacity) {
        this.texts = new LinkedHashMap<>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Double, String> eldest) {
                return size() > capacity;
            }
        };
    }

    @Override
    public String format(double value) {
        return texts.computeIfAbsent(value, formatter::format);
    }
}
