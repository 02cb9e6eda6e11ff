/*
 * Describes a dialog widget whose settings object is CollectSaveDialogSettings and adds two
 * boolean properties, for collecting external and packaged files. The single shared instance
 * builds both properties lazily, and populate lists them after the inherited ones. The switch
 * methods route a numeric id to the matching field, getter, setter, default setter or listener
 * hook on a settings object, and pass any id they don't handle to the base class. The ids 9237 and
 * 9238 given to the two properties are the same keys those switches use.
 */
package unnamed;

import java.util.List;

public class CollectSaveDialogWidget extends WidgetDefinition {
	/**
	 * Sole instance, since the constructor is private; both properties are built with this object
	 * as their owner.
	 */
	public static final CollectSaveDialogWidget instance = new CollectSaveDialogWidget();

	private CollectSaveDialogWidget() {
		super(
			"collect_and_save_dialog_widget", 
			3087
		);
	}

	@Override
	public void populateDefault() {
		// Fills the base class's shared default list, so it gets both file properties through
		// populate below.
		populate(WidgetDefinition.DEFAULT_LIST);
	}

	@Override
	protected void populate(List list) {
		super.populate(list);
		// The two file properties follow whatever the base class added, so they come last in the
		// list.
		populateProperty(this.getExternalFilesSetting(), list);
		populateProperty(this.getPackagedFilesSetting(), list);
	}

	@Override
	public void reset() {
		super.reset();
	}

	@Override
	public Class getItemClass() {
		return CollectSaveDialogSettings.class;
	}

	@Override
	protected CollectSaveDialogSettings createItem() {
		return new CollectSaveDialogSettings();
	}

	@Override
	public String getCategoryName() {
		return "dialogs";
	}

	/**
	 * Static initializers run in text order, so this null is assigned after instance is built; a
	 * value stored here during that construction would be cleared.
	 */
	private static BooleanProperty externalFilesSetting = null;

	/**
	 * Creates the property on the first call and returns that same object afterwards; its id 9237
	 * is the key the switches below map to the external-files fields.
	 */
	public BooleanProperty getExternalFilesSetting() {
		if(externalFilesSetting == null) externalFilesSetting = new BooleanProperty(
			"should_collect_external_files", 
			9237, 
			instance, 
			true, 
			394
		);
		assert Check.holds(externalFilesSetting != null);
		return externalFilesSetting;
	}

	private static BooleanProperty packagedFilesSetting = null;

	/**
	 * Built the same way as the external-files property, but with id 9238 and false where that one
	 * passes true.
	 */
	public BooleanProperty getPackagedFilesSetting() {
		if(packagedFilesSetting == null) packagedFilesSetting = new BooleanProperty(
			"should_collect_packaged_files", 
			9238, 
			instance, 
			false, 
			394
		);
		assert Check.holds(packagedFilesSetting != null);
		return packagedFilesSetting;
	}

	/**
	 * Only the two file ids are handled here, writing the fields directly rather than through the
	 * setters that applyBooleanValue uses; every other id goes to the base class.
	 */
	@Override
	protected void setBooleanValue(CollectSaveDialogSettings settings, int id, boolean value) {
		assert Check.holds(settings != null);
		assert Check.holds(id != 0);
		switch(id) {
			case 9237: {
				settings.collectExternalFiles = value;
				break;
			}
			case 9238: {
				settings.collectPackagedFiles = value;
				break;
			}
			default: {
				super.setBooleanValue(settings, id, value);
			}
		}
	}

	/**
	 * Reads each listed flag through its getter; for example id 9238 returns
	 * isCollectPackagedFiles(), while an id with no case here, such as 7603, is answered by the
	 * base class.
	 */
	@Override
	public boolean getBooleanValue(CollectSaveDialogSettings settings, int id) {
		// These checks only run when assertions are enabled; with them off, a null settings in any
		// listed case throws NullPointerException at its getter call.
		assert Check.holds(settings != null);
		assert Check.holds(id != 0);
		switch(id) {
			case 7600: {
				return settings.isFlag7600();
			}
			case 7601: {
				return settings.isFlag7601();
			}
			case 7602: {
				return settings.isFlag7602();
			}
			case 7624: {
				return settings.isFlag7624();
			}
			case 7692: {
				return settings.isFlag7692();
			}
			case 7693: {
				return settings.isFlag7693();
			}
			case 7697: {
				return settings.isFlag7697();
			}
			case 7698: {
				return settings.isFlag7698();
			}
			case 7721: {
				return settings.isFlag7721();
			}
			case 7728: {
				return settings.isFlag7728();
			}
			case 7729: {
				return settings.isFlag7729();
			}
			case 7730: {
				return settings.isFlag7730();
			}
			case 7731: {
				return settings.isFlag7731();
			}
			case 7732: {
				return settings.isFlag7732();
			}
			case 7733: {
				return settings.isFlag7733();
			}
			case 7734: {
				return settings.isFlag7734();
			}
			case 7735: {
				return settings.isFlag7735();
			}
			case 9237: {
				return settings.isCollectExternalFiles();
			}
			case 9238: {
				return settings.isCollectPackagedFiles();
			}
			default: {
				return super.getBooleanValue(settings, id);
			}
		}
	}

	/**
	 * Pushes a value through each flag's setter; the listed ids match getBooleanValue except 7601,
	 * which has no case here and so reaches the base class.
	 */
	@Override
	public void applyBooleanValue(CollectSaveDialogSettings settings, int id, boolean value) {
		assert Check.holds(settings != null);
		assert Check.holds(id != 0);
		switch(id) {
			case 7600: {
				settings.setFlag7600(value);
				break;
			}
			case 7602: {
				settings.setFlag7602(value);
				break;
			}
			case 7624: {
				settings.setFlag7624(value);
				break;
			}
			case 7692: {
				settings.setFlag7692(value);
				break;
			}
			case 7693: {
				settings.setFlag7693(value);
				break;
			}
			case 7697: {
				settings.setFlag7697(value);
				break;
			}
			case 7698: {
				settings.setFlag7698(value);
				break;
			}
			case 7721: {
				settings.setFlag7721(value);
				break;
			}
			case 7728: {
				settings.setFlag7728(value);
				break;
			}
			case 7729: {
				settings.setFlag7729(value);
				break;
			}
			case 7730: {
				settings.setFlag7730(value);
				break;
			}
			case 7731: {
				settings.setFlag7731(value);
				break;
			}
			case 7732: {
				settings.setFlag7732(value);
				break;
			}
			case 7733: {
				settings.setFlag7733(value);
				break;
			}
			case 7734: {
				settings.setFlag7734(value);
				break;
			}
			case 7735: {
				settings.setFlag7735(value);
				break;
			}
			case 9237: {
				settings.setCollectExternalFiles(value);
				break;
			}
			case 9238: {
				settings.setCollectPackagedFiles(value);
				break;
			}
			default: {
				super.applyBooleanValue(settings, id, value);
			}
		}
	}

	/**
	 * Only the two file properties have default setters here; any other id, including the flag ids
	 * handled by the other switches, is passed to the base class.
	 */
	@Override
	public void applyDefaultBoolean(CollectSaveDialogSettings settings, int id, boolean value) {
		assert Check.holds(settings != null);
		assert Check.holds(id != 0);
		switch(id) {
			case 9237: {
				settings.setCollectExternalFilesDefault(value);
				break;
			}
			case 9238: {
				settings.setCollectPackagedFilesDefault(value);
				break;
			}
			default: {
				super.applyDefaultBoolean(settings, id, value);
			}
		}
	}

	/**
	 * Stores a listener through the settings setter that matches the id, covering the same ids as
	 * getBooleanValue; unknown ids go to the base class.
	 */
	@Override
	public void setListener(CollectSaveDialogSettings settings, int id, ChangeListener listener) {
		assert Check.holds(settings != null);
		assert Check.holds(id != 0);
		switch(id) {
			case 7600: {
				settings.setFlag7600Listener(listener);
				break;
			}
			case 7601: {
				settings.setFlag7601Listener(listener);
				break;
			}
			case 7602: {
				settings.setFlag7602Listener(listener);
				break;
			}
			case 7624: {
				settings.setFlag7624Listener(listener);
				break;
			}
			case 7692: {
				settings.setFlag7692Listener(listener);
				break;
			}
			case 7693: {
				settings.setFlag7693Listener(listener);
				break;
			}
			case 7697: {
				settings.setFlag7697Listener(listener);
				break;
			}
			case 7698: {
				settings.setFlag7698Listener(listener);
				break;
			}
			case 7721: {
				settings.setFlag7721Listener(listener);
				break;
			}
			case 7728: {
				settings.setFlag7728Listener(listener);
				break;
			}
			case 7729: {
				settings.setFlag7729Listener(listener);
				break;
			}
			case 7730: {
				settings.setFlag7730Listener(listener);
				break;
			}
			case 7731: {
				settings.setFlag7731Listener(listener);
				break;
			}
			case 7732: {
				settings.setFlag7732Listener(listener);
				break;
			}
			case 7733: {
				settings.setFlag7733Listener(listener);
				break;
			}
			case 7734: {
				settings.setFlag7734Listener(listener);
				break;
			}
			case 7735: {
				settings.setFlag7735Listener(listener);
				break;
			}
			case 9237: {
				settings.setCollectExternalFilesListener(listener);
				break;
			}
			case 9238: {
				settings.setCollectPackagedFilesListener(listener);
				break;
			}
			default: {
				super.setListener(settings, id, listener);
			}
		}
	}

	/**
	 * Routes the same ids as setListener, but to each field's apply method rather than its set
	 * method.
	 */
	@Override
	public void applyListener(CollectSaveDialogSettings settings, int id, ChangeListener listener) {
		assert Check.holds(settings != null);
		assert Check.holds(id != 0);
		switch(id) {
			case 7600: {
				settings.applyFlag7600Listener(listener);
				break;
			}
			case 7601: {
				settings.applyFlag7601Listener(listener);
				break;
			}
			case 7602: {
				settings.applyFlag7602Listener(listener);
				break;
			}
			case 7624: {
				settings.applyFlag7624Listener(listener);
				break;
			}
			case 7692: {
				settings.applyFlag7692Listener(listener);
				break;
			}
			case 7693: {
				settings.applyFlag7693Listener(listener);
				break;
			}
			case 7697: {
				settings.applyFlag7697Listener(listener);
				break;
			}
			case 7698: {
				settings.applyFlag7698Listener(listener);
				break;
			}
			case 7721: {
				settings.applyFlag7721Listener(listener);
				break;
			}
			case 7728: {
				settings.applyFlag7728Listener(listener);
				break;
			}
			case 7729: {
				settings.applyFlag7729Listener(listener);
				break;
			}
			case 7730: {
				settings.applyFlag7730Listener(listener);
				break;
			}
			case 7731: {
				settings.applyFlag7731Listener(listener);
				break;
			}
			case 7732: {
				settings.applyFlag7732Listener(listener);
				break;
			}
			case 7733: {
				settings.applyFlag7733Listener(listener);
				break;
			}
			case 7734: {
				settings.applyFlag7734Listener(listener);
				break;
			}
			case 7735: {
				settings.applyFlag7735Listener(listener);
				break;
			}
			case 9237: {
				settings.applyCollectExternalFilesListener(listener);
				break;
			}
			case 9238: {
				settings.applyCollectPackagedFilesListener(listener);
				break;
			}
			default: {
				super.applyListener(settings, id, listener);
			}
		}
	}

}
