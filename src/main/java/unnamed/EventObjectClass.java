/*
 * Base AbstractSetting for the event object family. All of its ModelObject accessors throw the
 * exception unknownProperty(id) builds, and createInstance throws from noInstances(). isAbstract
 * returns false and getCategory returns an empty string.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ParamModel;

import java.util.List;

/**
 * Base of the types of this family; its static instance is the base event object class, which the family's types link
 * to in their first set-up pass.
 */
public class EventObjectClass extends AbstractSetting {
    /**
     * List.of makes this list unmodifiable; it holds one instance, named "event_object" with id 0,
     * built when the class is initialized.
     */
    public static final List SUPERCLASSES = List.of(new EventObjectClass("event_object", 0));

    protected EventObjectClass(String name, int id) {
        super(name, id);
    }

    public boolean isAbstract() {
        return false;
    }

    public String getCategory() {
        return "";
    }

    /**
     * Every ModelObject accessor below fails for any id, so a subtype must override each one it
     * supports.
     */
    public void removeChangeListener(ModelObject instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addChangeListener(ModelObject instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void setBooleanInternal(ModelObject instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void setBoolean(ModelObject instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    protected void setBooleanField(ModelObject instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public boolean getBoolean(ModelObject instance, int id) {
        throw unknownProperty(id);
    }

    /**
     * Throws, so instances exist only where a subtype overrides this.
     */
    protected ParamModel createInstance() {
        throw noInstances();
    }

    protected void setReferenceField(ModelObject instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    public ParamModel getReference(ModelObject instance, int id) {
        throw unknownProperty(id);
    }
}
