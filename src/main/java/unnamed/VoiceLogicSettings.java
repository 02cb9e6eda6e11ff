/*
 * Describes VoiceLogicAtom data as one shared AtomClass with one extra boolean property,
 * is_discrete, under id 14407. Each typed accessor switches on the property id, handles 14407 on
 * the atom itself and passes any other id to the AtomClass version. The overridden AtomObject
 * entry points cast their argument and route it into those typed accessors. New atoms come from
 * createData, defaults from VoiceLogicAtom.getDefault, and the class reports itself as enabled but
 * not persistent.
 */
package unnamed;

import com.drarovan.ramona.core.AtomData;
import com.drarovan.ramona.core.AtomObject;
import java.util.List;

public class VoiceLogicSettings extends AtomClass {

	/**
	 * Sole instance, since the constructor is private; it is also passed to the discrete
	 * property's constructor.
	 */
	public static final VoiceLogicSettings INSTANCE = new VoiceLogicSettings();
	/**
	 * Created lazily by getDiscreteProperty and reused for every later call.
	 */
	private static BooleanProperty discreteProperty = null;

	private VoiceLogicSettings() {
		super("last_voice_int_event_atom",
				2076);
	}

	@Override
	public void applyDefaults() {
		setParent(AtomClass.DEFAULT_PARENT);
	}

	@Override
	protected void collectProperties(final List list) {
		super.collectProperties(list);
		// Appends the discrete property after those collected by AtomClass.
		addProperty(getDiscreteProperty(), list);
	}

	@Override
	public void resetAll() {
		super.resetAll();
	}

	@Override
	public Class getDataType() {
		return VoiceLogicAtom.class;
	}
	
	protected VoiceLogicAtom createData() {
		return new VoiceLogicAtom();
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	public VoiceLogicAtom defaultData() {
			return VoiceLogicAtom.getDefault();
        }

	@Override
	public boolean isPersistent() {
		return false;
	}

	@Override
	public String getIdentifier() {
		return "voice_logic";
	}

	public BooleanProperty getDiscreteProperty() {
		if (discreteProperty == null) {
			// The id 14407 here is the value every switch below matches on, so the two must change
			// together.
			discreteProperty = new BooleanProperty("is_discrete", 14407,
					INSTANCE, false, 394);
		}
		assert ModelAssert.check(discreteProperty != null );
		return discreteProperty;
	}

	/**
	 * Sets the atom's field directly, unlike writeBoolean and applyBoolean, which go through the
	 * atom's own methods.
	 */
	protected void assignBoolean(final VoiceLogicAtom data,final int propertyId, final boolean z) {
		assert ModelAssert.check(data != null);
		assert ModelAssert.check( propertyId != 0);
		// Calling super here reaches the AtomClass method, not this class's override, so an
		// unknown id does not loop back into assignBoolean.
		switch (propertyId) {
		case 14407:
			data.discrete = z;
			break;
		default:
			super.setBooleanField(data, propertyId, z);
			break;
		}
	}

	/**
	 * Both checks run only when assertions are enabled; without them, id 0 simply falls to the
	 * default branch.
	 */
	public boolean readBoolean(final VoiceLogicAtom data, final int propertyId) {
		assert ModelAssert.check(data != null);
		assert ModelAssert.check(propertyId != 0);
		switch (propertyId) {
		case 14407:
			return data.isDiscrete();
		default:
			return super.getBooleanField(data, propertyId);
		}
	}

	public void writeBoolean(final VoiceLogicAtom data,final int propertyId, final boolean z) {
		assert ModelAssert.check(data != null);
		assert ModelAssert.check(propertyId != 0);
		switch (propertyId) {
		case 14407:
			data.setDiscrete(z);
			break;
		default:
			super.writeBooleanField(data, propertyId, z);
			break;
		}
	}

	public void applyBoolean(final VoiceLogicAtom data, final int propertyId, final boolean z) {
		assert ModelAssert.check(data != null);
		assert ModelAssert.check(propertyId != 0);
		switch (propertyId) {
		case 14407:
			data.applyDiscrete(z);
			break;
		default:
			super.applyBooleanField(data, propertyId, z);
			break;
		}
	}

	public void assignValue(final VoiceLogicAtom data,final int propertyId, 
			final ValueContext value) {
		assert ModelAssert.check(data != null);
		assert ModelAssert.check(propertyId != 0);
		switch (propertyId) {
		case 14407:
			data.assignDiscrete(value);
			break;
		default:
			super.setValueField(data, propertyId, value);
			break;
		}
	}

	public void writeValue(final VoiceLogicAtom data,final int propertyId, 
			final ValueContext value) {
		assert ModelAssert.check(data != null);
		assert ModelAssert.check(propertyId != 0);
		switch (propertyId) {
		case 14407:
			data.writeDiscrete(value);
			break;
		default:
			super.writeValueField(data, propertyId, value);
			break;
		}
	}

	@Override
	public AtomData getDefaultAtom() {
		return defaultData();
	}

	@Override
	public void writeValueField(final AtomObject object, final int propertyId, final ValueContext value) {
		writeValue((VoiceLogicAtom) object, propertyId, value);
	}

	@Override
	public void setValueField(final AtomObject object, final int propertyId, final ValueContext value) {
		assignValue((VoiceLogicAtom) object, propertyId, value);
	}

	@Override
	public void applyBooleanField(final AtomObject object, final int propertyId, final boolean z) {
		applyBoolean((VoiceLogicAtom) object, propertyId, z);
	}

	@Override
	public void writeBooleanField(final AtomObject object, final int propertyId, final boolean z) {
		writeBoolean((VoiceLogicAtom) object, propertyId, z);
	}

	@Override
	protected void setBooleanField(final AtomObject object, final int propertyId, final boolean z) {
		assignBoolean((VoiceLogicAtom) object, propertyId, z);
	}

	@Override
	public boolean getBooleanField(final AtomObject object, final int propertyId) {
		return readBoolean((VoiceLogicAtom) object, propertyId);
	}

	/**
	 * Gives each call a fresh atom, unlike getDefaultAtom, which returns
	 * VoiceLogicAtom.getDefault().
	 */
	@Override
	protected AtomData newAtom() {
		return createData();
	}

}
