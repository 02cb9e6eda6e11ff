package unnamed;

/**
 * Base of the types of this family; its static instance is the base inspector property type, which the family's types link
 * to in their first set-up pass.
 */
public class InspectorPropertyBase extends AbstractSetting {
    public static final InspectorPropertyBase DEFAULT = new InspectorPropertyBase("inspector_property", 0);

    protected InspectorPropertyBase(String name, int id) {
        super(name, id);
    }
}
