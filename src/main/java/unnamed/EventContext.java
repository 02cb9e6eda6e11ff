/*
 * Abstract AbstractSetting base that also implements TrackProvider and supplies a default for
 * every per-instance accessor. Each accessor keyed by property id, whether for a LaneProvider,
 * FloatParamHost or ParamVisitor instance, throws the exception that unknownProperty(id) builds.
 * The creation hooks throw from noInstances() or noInstanceClass(). Only getPath and
 * getResourcePath return normally, both with empty strings. A subclass that supports a property or
 * instances must override the matching method, since nothing here stores a value.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;
import java.util.ArrayList;
import java.util.List;

public abstract class EventContext extends AbstractSetting implements TrackProvider {
    /**
     * Public, static and mutable: one list shared by every caller, starting empty and with a raw
     * element type, so nothing checks what is added.
     */
    public static final List DEFAULT_PARAMS = new ArrayList();
    public static final List DEFAULT_PROPERTIES = new ArrayList();

    protected EventContext(String name, int id) {
        super(name, id);
    }

    /**
     * Throws rather than returning null; getWidgetClass does the same.
     */
    public Class stateClass() {
        throw noInstanceClass();
    }

    /**
     * One of only two methods here that return normally; getResourcePath is the other.
     */
    public String getPath() {
        return "";
    }

    /**
     * createWidget, newWidget and createStateParam all throw from noInstances(), so a context
     * without an override can't produce instances.
     */
    protected WidgetBase createWidget() {
        throw noInstances();
    }

    /**
     * Start of the LaneProvider overloads. Java picks among the three instance types by the
     * argument's compile-time type, so an override must declare the same parameter type to take
     * effect.
     */
    protected void removeListener(LaneProvider instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    protected void addListener(LaneProvider instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void setValue(LaneProvider instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    public void setObject(LaneProvider instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    public ParamModel getValue(LaneProvider instance, int id) {
        throw unknownProperty(id);
    }

    protected void setTrackValue(LaneProvider instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    /**
     * FloatParamHost overloads, with the same contract as the LaneProvider group: each fails with
     * unknownProperty(id) for every id.
     */
    protected void removeListener(FloatParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    protected void addListener(FloatParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void setValue(FloatParamHost instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    public void setObject(FloatParamHost instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    public ParamModel getValue(FloatParamHost instance, int id) {
        throw unknownProperty(id);
    }

    protected void setTrackValue(FloatParamHost instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    /**
     * ParamVisitor overloads, which use storeValue and fetchValue where the other groups use
     * setValue and getValue.
     */
    protected void removeListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    protected void addListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void setObject(ParamVisitor instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    public void setTrackValue(ParamVisitor instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    protected void storeValue(ParamVisitor instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    public ParamModel fetchValue(ParamVisitor instance, int id) {
        throw unknownProperty(id);
    }

    protected ParamModel createStateParam() {
        throw noInstances();
    }

    public String getResourcePath() {
        return "";
    }

    public Class getWidgetClass() {
        throw noInstanceClass();
    }

    protected WidgetBase newWidget() {
        throw noInstances();
    }

    /**
     * getParamField and setParamField come as a pair per instance type, and each again throws for
     * any id.
     */
    public ParamModel getParamField(LaneProvider instance, int id) {
        throw unknownProperty(id);
    }

    protected void setParamField(LaneProvider instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    public ParamModel getParamField(FloatParamHost instance, int id) {
        throw unknownProperty(id);
    }

    protected void setParamField(FloatParamHost instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    /**
     * Public listener methods, parallel to the protected addListener and removeListener above;
     * overriding one pair leaves the other pair throwing.
     */
    public void addChangeListener(FloatParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void removeChangeListener(FloatParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    /**
     * The boolean accessors take primitive values. setBooleanField, setBoolean and applyBoolean
     * are separate overridable methods, so overriding one does not redirect the others.
     */
    protected void setBooleanField(FloatParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public boolean getBoolean(FloatParamHost instance, int id) {
        throw unknownProperty(id);
    }

    public void setBoolean(FloatParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void applyBoolean(FloatParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public ParamModel getParamField(ParamVisitor instance, int id) {
        throw unknownProperty(id);
    }

    protected void setParamField(ParamVisitor instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    public void removeChangeListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addChangeListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    protected void setBooleanField(ParamVisitor instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public boolean getBoolean(ParamVisitor instance, int id) {
        throw unknownProperty(id);
    }

    public void setBoolean(ParamVisitor instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void applyBoolean(ParamVisitor instance, int id, boolean value) {
        throw unknownProperty(id);
    }
}
