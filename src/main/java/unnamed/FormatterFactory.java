package unnamed;

// Makes the formatter of the component inspector's fields.
public class FormatterFactory {
    public static ValueFormatter create() {
        // Every field's formatter comes from PlainFormatter.create.
        return PlainFormatter.create();
    }
}
