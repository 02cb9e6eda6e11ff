package unnamed;

import com.drarovan.ramona.core.ParamModel;

/**
 * Base of the inspector property types; its static instance is the base inspector property type, which
 * the family's types link to (as their spec) in their first set-up pass. Their instances are value
 * fields.
 */
public class InspectorPropertyBase extends AbstractSetting {
    public static final InspectorPropertyBase DEFAULT = new InspectorPropertyBase("inspector_property", 0);

    protected InspectorPropertyBase(String name, int id) {
        super(name, id);
    }

    /** The kind of inspector entry this type makes. */
    public String getKind() {
        return "property";
    }

    protected ValueField getField() {
        throw new IllegalStateException(getTypeName() + " makes no value fields");
    }

    @Override
    protected ParamModel newItemModel() {
        return (ParamModel) getField();
    }

    @Override
    public Class getStateClass() {
        return getItemClass();
    }

    @Override
    protected ParamModel createSettings() {
        return newItemModel();
    }
}
