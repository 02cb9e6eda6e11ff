package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.ramona.core.ParamModel;

/**
 * A property of a type: its name, its id (unique in the program), the type it belongs to and its default
 * value (the other arguments of the generated constructors are read by nothing). The values themselves live
 * in the instances the type creates and are read and written by property id through the type.
 */
public class PropertyDefinition {
    private final String name;
    private final int id;
    private final AbstractSetting owner;
    private final Object defaultValue;
    private final Map<String, Object> attributes = new HashMap<>();

    public PropertyDefinition(String name, int id, AbstractSetting owner, Object defaultValue, int flags) {
        this.name = name;
        this.id = id;
        this.owner = owner;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public AbstractSetting getOwner() {
        return owner;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    /** The value of this property in the given instance, as text (for saving settings). */
    public String readText(ParamModel instance) {
        throw new IllegalStateException("property " + name + " is not saved as text");
    }

    /** Sets the value of this property in the given instance from its text (for loading settings). */
    public void writeText(ParamModel instance, String text) {
        throw new IllegalStateException("property " + name + " is not saved as text");
    }

    /** Adds a listener to the changes of this property in the given instance. */
    public void addListener(ParamModel instance, ChangeListener listener) {
        throw new IllegalStateException("property " + name + " has no listeners by id");
    }

    @Override
    public String toString() {
        return name + " (" + id + ")";
    }
}
