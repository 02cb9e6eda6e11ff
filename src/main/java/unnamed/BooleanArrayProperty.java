/*
 * Sequence property that only forwards its name, id, owner and flags to the superclass.
 */
package unnamed;

public class BooleanArrayProperty extends SequenceProperty {
    public BooleanArrayProperty(String name, int id, AbstractSetting owner, int flags) {
        super(name, id, owner, flags);
    }
}
