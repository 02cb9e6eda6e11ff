package unnamed;

/**
 * A property holding a sequence of values.
 */
public class SequenceProperty extends PropertyDefinition {
    public SequenceProperty(String name, int id, AbstractSetting owner, int flags) {
        super(name, id, owner, null, flags);
    }
}
