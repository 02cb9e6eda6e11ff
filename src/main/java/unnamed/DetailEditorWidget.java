/*
 * Base for widget descriptors whose boolean-property accessors take an instance and a property id.
 * The instance is either a FloatParamHost or a ParamVisitor. Every accessor here throws
 * unknownProperty(id), so a subclass must override the ones for ids it supports. Any id it leaves
 * unhandled still fails loudly instead of being ignored. isCodeGen reports false unless
 * overridden.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

public abstract class DetailEditorWidget extends EventContext {
    protected DetailEditorWidget(String name, int id) {
        super(name, id);
    }

    /**
     * False by default; subclasses may report otherwise.
     */
    public boolean isCodeGen() {
        return false;
    }

    /**
     * FloatParamHost overloads: listener removal and addition, two boolean setters, a getter and a
     * protected track setter, all rejecting every id.
     */
    public void removeFlagListener(FloatParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addFlagListener(FloatParamHost instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void setValue(FloatParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void setObject(FloatParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public boolean getBooleanValue(FloatParamHost instance, int id) {
        throw unknownProperty(id);
    }

    protected void setTrackValue(FloatParamHost instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    /**
     * The same set for ParamVisitor instances; the getter here is named fetchBooleanValue, not
     * getBooleanValue.
     */
    public void removeVisitorFlagListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void addVisitorFlagListener(ParamVisitor instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void setValue(ParamVisitor instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void setObject(ParamVisitor instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    protected void setTrackValue(ParamVisitor instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public boolean fetchBooleanValue(ParamVisitor instance, int id) {
        throw unknownProperty(id);
    }

}
