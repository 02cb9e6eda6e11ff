package unnamed;

/** An event of a widget: the widget it comes from and the value it carries. */
public class Event {
    private final Object source;
    private final Object value;

    public Event(Object source, Object value) {
        this.source = source;
        this.value = value;
    }

    public Object getSource() {
        return source;
    }

    public Object getValue() {
        return value;
    }
}
