/*
 * Base of settings whose typed property access is dispatched by numeric id. Here every getter,
 * setter, apply, field-setter and listener method throws the exception built by
 * unknownProperty(id), and the model-class and prototype lookups throw too. A subclass that knows
 * an id must override the matching overload for each host type it is called with; any method left
 * alone rejects every id. Java picks among these overloads at compile time by the declared type of
 * the instance argument, so the host type at the call site decides which method runs.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamValue;
import com.drarovan.ramona.core.ParamVisitor;
import java.util.ArrayList;
import java.util.List;

/**
 * The class is abstract but has no abstract methods, so it cannot be created directly, yet a
 * subclass needs to override only what it supports.
 */
public abstract class BaseWidget extends AbstractSetting {
    /**
     * One raw, mutable list shared by this class and every subclass, since it is static. It starts
     * empty, and nothing here adds to it.
     */
    public static final List PROPERTIES = new ArrayList();

    /**
     * The name and id go straight to AbstractSetting; nothing here checks them.
     */
    protected BaseWidget(String name, int id) {
        super(name, id);
    }

    /**
     * There is no model class by default. The call throws what noInstanceClass() builds instead of
     * returning null, so callers must expect an exception.
     */
    public Class getModelClass() {
        throw noInstanceClass();
    }

    /**
     * Editing and exclusivity both default to false, so a subclass that overrides neither reports
     * neither.
     */
    public boolean supportsEditing() {
        return false;
    }

    public boolean isExclusive() {
        return false;
    }

    /**
     * ParamHost group: each of its six methods rejects the id. Because BooleanParamHost extends
     * ParamHost, a call whose argument is typed BooleanParamHost picks the overloads below. A call
     * through a ParamHost-typed reference picks these, even when it is the same object.
     */
    public void removeBooleanListener(ParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addBooleanListener(ParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void applyBoolean(ParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void setBoolean(ParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public boolean getBoolean(ParamHost instance, int id) {
        throw unknownProperty(id);
    }

    /**
     * This field setter is protected, unlike the public set and apply methods, so only subclasses
     * and classes in this package can reach it.
     */
    protected void setBooleanField(ParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    /**
     * BooleanParamHost group, with the same six boolean members as above. Overriding only this
     * group does not cover calls made through a plain ParamHost reference.
     */
    public void removeBooleanListener(BooleanParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addBooleanListener(BooleanParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void applyBoolean(BooleanParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void setBoolean(BooleanParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public boolean getBoolean(BooleanParamHost instance, int id) {
        throw unknownProperty(id);
    }

    protected void setBooleanField(BooleanParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    /**
     * StringParamHost group, string members first. All six throw for every id, as does the boolean
     * group that follows for the same host type.
     */
    public void removeStringListener(StringParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addStringListener(StringParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void applyString(StringParamHost instance, int id, String value) {
        throw unknownProperty(id);
    }

    public void setString(StringParamHost instance, int id, String value) {
        throw unknownProperty(id);
    }

    public String getString(StringParamHost instance, int id) {
        throw unknownProperty(id);
    }

    protected void setStringField(StringParamHost instance, int id, String value) {
        throw unknownProperty(id);
    }

    public void removeBooleanListener(StringParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addBooleanListener(StringParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void applyBoolean(StringParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void setBoolean(StringParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public boolean getBoolean(StringParamHost instance, int id) {
        throw unknownProperty(id);
    }

    protected void setBooleanField(StringParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    /**
     * ValueParamHost has three groups here: ParamValue, then string, then boolean. Each of them
     * throws for every id.
     */
    public void removeParamValueListener(ValueParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addParamValueListener(ValueParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void applyParamValue(ValueParamHost instance, int id, ParamValue value) {
        throw unknownProperty(id);
    }

    public ParamValue getParamValue(ValueParamHost instance, int id) {
        throw unknownProperty(id);
    }

    protected void setParamValueField(ValueParamHost instance, int id, ParamValue value) {
        throw unknownProperty(id);
    }

    public void removeStringListener(ValueParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addStringListener(ValueParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void applyString(ValueParamHost instance, int id, String value) {
        throw unknownProperty(id);
    }

    public void setString(ValueParamHost instance, int id, String value) {
        throw unknownProperty(id);
    }

    public String getString(ValueParamHost instance, int id) {
        throw unknownProperty(id);
    }

    protected void setStringField(ValueParamHost instance, int id, String value) {
        throw unknownProperty(id);
    }

    public void removeBooleanListener(ValueParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addBooleanListener(ValueParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void applyBoolean(ValueParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void setBoolean(ValueParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public boolean getBoolean(ValueParamHost instance, int id) {
        throw unknownProperty(id);
    }

    protected void setBooleanField(ValueParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    /**
     * For ParamModel, int access exists only as this getter. The ParamVisitor int getter further
     * down is a separate overload, chosen by the argument's declared type.
     */
    public int getInt(ParamModel instance, int id) {
        throw unknownProperty(id);
    }

    /**
     * There is no prototype by default: the call throws what noInstances() builds rather than
     * returning one.
     */
    public ParamModel getBasePrototype() {
        throw noInstances();
    }

    /**
     * ParamVisitor has the widest set: ParamValue, string, float, int and boolean groups. Each
     * group has add, remove, apply, set and get, and every group except int also has a protected
     * field setter.
     */
    public void removeParamValueListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addParamValueListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void applyParamValue(ParamVisitor instance, int id, ParamValue value) {
        throw unknownProperty(id);
    }

    public void setParamValue(ParamVisitor instance, int id, ParamValue value) {
        throw unknownProperty(id);
    }

    protected void setParamValueField(ParamVisitor instance, int id, ParamValue value) {
        throw unknownProperty(id);
    }

    public ParamValue getParamValue(ParamVisitor instance, int id) {
        throw unknownProperty(id);
    }

    public void removeStringListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addStringListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void applyString(ParamVisitor instance, int id, String value) {
        throw unknownProperty(id);
    }

    public void setString(ParamVisitor instance, int id, String value) {
        throw unknownProperty(id);
    }

    protected void setStringField(ParamVisitor instance, int id, String value) {
        throw unknownProperty(id);
    }

    public String getString(ParamVisitor instance, int id) {
        throw unknownProperty(id);
    }

    /**
     * Float values are passed as float, not double, so a subclass overriding these works in single
     * precision.
     */
    public void removeFloatListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addFloatListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void applyFloat(ParamVisitor instance, int id, float value) {
        throw unknownProperty(id);
    }

    public void setFloat(ParamVisitor instance, int id, float value) {
        throw unknownProperty(id);
    }

    protected void setFloatField(ParamVisitor instance, int id, float value) {
        throw unknownProperty(id);
    }

    public float getFloat(ParamVisitor instance, int id) {
        throw unknownProperty(id);
    }

    public void removeIntListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addIntListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void applyInt(ParamVisitor instance, int id, int value) {
        throw unknownProperty(id);
    }

    public void setInt(ParamVisitor instance, int id, int value) {
        throw unknownProperty(id);
    }

    public int getInt(ParamVisitor instance, int id) {
        throw unknownProperty(id);
    }

    /**
     * The boolean group for ParamVisitor closes the class. Like every group, it throws the
     * exception built from the id rather than returning a default.
     */
    public void removeBooleanListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addBooleanListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void applyBoolean(ParamVisitor instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void setBoolean(ParamVisitor instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    protected void setBooleanField(ParamVisitor instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public boolean getBoolean(ParamVisitor instance, int id) {
        throw unknownProperty(id);
    }
}
