/*
 * Defines an int-valued property, boxing its default value for the base definition.
 */
package unnamed;

public class IntegerProperty extends PropertyDefinition {
    public IntegerProperty(String name, int id, AbstractSetting owner, int defaultValue, int flags, int min, int max) {
        super(name, id, owner, Integer.valueOf(defaultValue), flags);
    }
}
