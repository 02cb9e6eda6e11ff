/*
 * Describes the model class for ArpeggiatorAtomPreset event objects as one shared INSTANCE,
 * registered as "arpeggiator_atom_preset" with type id 4280. It adds a single boolean property, id
 * 12382, after the fields inherited from EventObjectClass. Every generic ModelObject accessor is
 * routed through a typed method that switches on the property id. Those methods cast the object to
 * ArpeggiatorAtomPreset, handle id 12382 through the object's fixFloat members and pass any other
 * id to the superclass. The property object is built lazily by getPresetParameter and kept in a
 * static field, and createInstance makes new presets.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ParamModel;

import java.util.List;

public class ArpeggiatorAtomPresetType extends EventObjectClass {

    /**
     * The only instance, since the constructor is private; the property built by
     * getPresetParameter names it as its owner.
     */
    public static final ArpeggiatorAtomPresetType INSTANCE = new ArpeggiatorAtomPresetType();

    private ArpeggiatorAtomPresetType() {
        super("arpeggiator_atom_preset", 4280);
    }

    @Override
    public void init() {
        this.initSuperclasses(EventObjectClass.SUPERCLASSES);
    }

    @Override
    protected void collectFields(final List aggregator) {
        super.collectFields(aggregator);
        this.addField(this.getPresetParameter(), aggregator);
        // The "not_engine" attribute is set to TRUE each time fields are collected; repeated calls
        // store the same value.
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void postInit() {
        super.postInit();
    }

    @Override
    public Class getInstanceClass() {
        return ArpeggiatorAtomPreset.class;
    }

    protected ArpeggiatorAtomPreset createEvent() {
        return new ArpeggiatorAtomPreset();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategory() {
        return "event";
    }

    /**
     * Creates the property on the first call and returns the same object afterwards. Its id 12382
     * is the case label every accessor below matches, so the two must change together.
     */
    public BooleanProperty getPresetParameter() {
        if (presetParameter == null)
            presetParameter = new BooleanProperty("fix_float_26939", 12382, INSTANCE, false, 394);
        assert ModelAsserts.check(presetParameter != null);
        return presetParameter;
    }

    /**
     * Writes the fixFloat field directly, without a setter. Other ids go to super.setBooleanField,
     * which is the inherited method rather than the override below, so they do not cast back into
     * this method.
     */
    protected void setFlagField(final ArpeggiatorAtomPreset obj, final int meta, final boolean value) {
        assert ModelAsserts.check(obj != null);
        assert ModelAsserts.check(meta != 0);
        switch (meta) {
            case 12382:
                obj.fixFloat = value;
                break;
            default:
                super.setBooleanField(obj, meta, value);
                break;
        }
    }

    public boolean getFlagValue(final ArpeggiatorAtomPreset obj, final int meta) {
        assert ModelAsserts.check(obj != null);
        assert ModelAsserts.check(meta != 0);
        switch (meta) {
            case 12382:
                return obj.isFixFloat();
            default:
                return super.getBoolean(obj, meta);
        }
    }

    /**
     * Same routing as setFlagField, except that id 12382 goes through setFixFloat instead of the
     * raw field.
     */
    public void setFlag(final ArpeggiatorAtomPreset container, final int meta, final boolean flag) {
        assert ModelAsserts.check(container != null);
        assert ModelAsserts.check(meta != 0);
        switch (meta) {
            case 12382:
                container.setFixFloat(flag);
                break;
            default:
                super.setBoolean(container, meta, flag);
                break;
        }
    }

    public void setValueFlag(final ArpeggiatorAtomPreset obj, final int meta, final boolean value) {
        assert ModelAsserts.check(obj != null);
        assert ModelAsserts.check(meta != 0);
        switch (meta) {
            case 12382:
                obj.setFixFloatInternal(value);
                break;
            default:
                super.setBooleanInternal(obj, meta, value);
                break;
        }
    }

    /**
     * Registers a change listener; addChangeListener forwards here, and id 12382 uses the fixFloat
     * listener list.
     */
    public void setModulation(final ArpeggiatorAtomPreset container, final int meta, final ChangeListener listener) {
        assert ModelAsserts.check(container != null);
        assert ModelAsserts.check(meta != 0);
        switch (meta) {
            case 12382:
                container.addFixFloatListener(listener);
                break;
            default:
                super.addChangeListener(container, meta, listener);
                break;
        }
    }

    /**
     * Counterpart of setModulation: removes a listener that addChangeListener registered for the
     * same id.
     */
    public void setModulationValue(final ArpeggiatorAtomPreset container, final int meta, final ChangeListener listener) {
        assert ModelAsserts.check(container != null);
        assert ModelAsserts.check(meta != 0);
        switch (meta) {
            case 12382:
                container.removeFixFloatListener(listener);
                break;
            default:
                super.removeChangeListener(container, meta, listener);
                break;
        }
    }

    /**
     * Each override from here on casts to ArpeggiatorAtomPreset, so any other ModelObject type
     * throws ClassCastException before the id is looked at.
     */
    @Override
    public void removeChangeListener(final ModelObject object, final int meta, final ChangeListener listener) {
        setModulationValue((ArpeggiatorAtomPreset) object, meta, listener);
    }

    @Override
    public void addChangeListener(final ModelObject object, final int meta, final ChangeListener listener) {
        setModulation((ArpeggiatorAtomPreset) object, meta, listener);
    }

    @Override
    public void setBooleanInternal(final ModelObject object, final int meta, final boolean value) {
        setValueFlag((ArpeggiatorAtomPreset) object, meta, value);
    }

    @Override
    public void setBoolean(final ModelObject object, final int meta, final boolean value) {
        setFlag((ArpeggiatorAtomPreset) object, meta, value);
    }

    @Override
    protected void setBooleanField(final ModelObject object, final int meta, final boolean value) {
        setFlagField((ArpeggiatorAtomPreset) object, meta, value);
    }

    @Override
    public boolean getBoolean(final ModelObject object, final int meta) {
        return getFlagValue((ArpeggiatorAtomPreset) object, meta);
    }

    @Override
    protected ParamModel createInstance() {
        return createEvent();
    }

    /**
     * Static initializers run in text order, so this null assignment runs after INSTANCE is
     * constructed and would clear any property stored during that construction.
     */
    private static BooleanProperty presetParameter = null;
}
