package unnamed;

/** Binds fields to the values they show and edit. */
public class FieldBindings {
    /** Makes the given number field show and edit the given number. */
    public static void bind(NumberField field, NumberTarget target) {
        // Only sets the field's target; no value is read or written here.
        field.setTarget(target);
    }
}
