/*
 * A setting class whose single shared instance is the static field INSTANCE.
 */
package unnamed;

public class FieldType extends AbstractSetting {
    public static final FieldType INSTANCE = new FieldType();
}
