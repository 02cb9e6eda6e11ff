/*
 * Singleton descriptor for page group editor widgets. It registers a page_group reference property
 * and an is_selection_focused boolean property, creates PageGroupEditor instances, and routes
 * numeric field ids to the matching editor getters, setters and listener methods. Every switch
 * sends unrecognised ids to the superclass. The overloads taking LaneProvider, FloatParamHost or
 * ParamVisitor only cast to PageGroupEditor and reuse the typed versions, so any other host type
 * fails with ClassCastException. The two property descriptors are static and created on first
 * access.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

import java.util.List;

public class RemoteControlsPageGroupEditor extends EventContext {

	/**
	 * Each call makes a new editor; newWidget and createModel both go through it.
	 */
	protected PageGroupEditor createWidget() {
		return new PageGroupEditor();
	}

	@Override
	public String getResourcePath()
	{
		return "core/device/remote_controls_editor";
	}

	private RemoteControlsPageGroupEditor() {
		// Private, so callers use INSTANCE rather than building their own.
		super("remote_controls_page_group_editor_widget", 3150);
	}

	@Override
	public void initialize() {
		// Passes the default property list to collectProperties, which appends this type's two
		// properties after the parent's entries.
		collectProperties(EventContext.DEFAULT_PROPERTIES);
	}

	@Override
	protected void collectProperties(List list) {
		super.collectProperties(list);
		addProperty(getPageGroupParam(), list);
		addProperty(getSelectionFocusedParam(), list);
	}

	@Override
	public void reset() {
		super.reset();
	}

	@Override
	public Class getWidgetClass() {
		return PageGroupEditor.class;
	}

	public ReferenceProperty getPageGroupParam() {
		// Built on first access with id 9294, which getParamField and setParamField map to the
		// editor's target.
		if (pageGroupParam == null)
			pageGroupParam = new TypedReferenceProperty("page_group", 9294, INSTANCE, "float_core.remote_controls_page_group", "page_group", false, 257);
		assert Check.check(pageGroupParam != null);
		return pageGroupParam;
	}

	public BooleanProperty getSelectionFocusedParam() {
		// Built on first access with id 9295, the id that every boolean and listener switch below
		// maps to selection focus.
		if (selectionFocusedParam == null)
			selectionFocusedParam = new BooleanProperty("is_selection_focused", 9295, INSTANCE, false, 394);
		assert Check.check(selectionFocusedParam != null);
		return selectionFocusedParam;
	}

	@Override
	protected WidgetBase newWidget() {
		return createWidget();
	}

	@Override
	protected ParamModel createModel() {
		return createWidget();
	}

	public ParamModel getParamField(PageGroupEditor pagegroupeditor, int i) {
		assert Check.check(pagegroupeditor != null);
		// Each accessor rejects field id zero by assertion.
		assert Check.check(i != 0);
		switch (i) {
			case 7598: 
				return pagegroupeditor.getPrimaryParam();

			case 7605: 
				return pagegroupeditor.getSecondaryParam();

			case 7661: 
				return pagegroupeditor.getTertiaryParam();

			case 9294: 
				// Reads the target and casts it to ParamModel, so the stored page group must also
				// be a ParamModel.
				return (ParamModel)pagegroupeditor.getTarget();

			default:
				return super.getParamField(pagegroupeditor, i);
		}
	}

	protected void setParamField(PageGroupEditor pagegroupeditor, int i, ParamModel parammodel) {
		assert Check.check(pagegroupeditor != null);
		assert Check.check(i != 0);
		switch (i) {
			case 9294: 
				// Assigns the field directly, without setTarget or any attach or detach hook, so a
				// null model clears the target.
				pagegroupeditor.target = (PageGroup)parammodel;
				break;

			default:
				super.setParamField(pagegroupeditor, i, parammodel);
				break;
		}
		return;
	}

	public void addChangeListener(PageGroupEditor pagegroupeditor, int i, ChangeListener changelistener) {
		assert Check.check(pagegroupeditor != null);
		assert Check.check(i != 0);
		switch (i) {
			// Ids 7600, 7601 and 7602 reach the muted, target-required and locked listener lists;
			// 9295 uses the editor's selection-focus listeners.
			case 7600: 
				pagegroupeditor.addMutedListener(changelistener);
				break;

			case 7601: 
				pagegroupeditor.addTargetRequiredListener(changelistener);
				break;

			case 7602: 
				pagegroupeditor.addLockedListener(changelistener);
				break;

			case 9295: 
				pagegroupeditor.addChangeListener(changelistener);
				break;

			default:
				super.addChangeListener(pagegroupeditor, i, changelistener);
				break;
		}
		return;
	}

	public void removeChangeListener(PageGroupEditor pagegroupeditor, int i, ChangeListener changelistener) {
		assert Check.check(pagegroupeditor != null);
		assert Check.check(i != 0);
		switch (i) {
			case 7600: 
				// Mirrors addChangeListener's id mapping, so a listener added under an id is
				// removed under the same id.
				pagegroupeditor.removeMutedListener(changelistener);
				break;

			case 7601: 
				pagegroupeditor.removeTargetRequiredListener(changelistener);
				break;

			case 7602: 
				pagegroupeditor.removeLockedListener(changelistener);
				break;

			case 9295: 
				pagegroupeditor.removeChangeListener(changelistener);
				break;

			default:
				super.removeChangeListener(pagegroupeditor, i, changelistener);
				break;
		}
		return;
	}

	protected void setBooleanField(PageGroupEditor pagegroupeditor, int i, boolean flag) {
		assert Check.check(pagegroupeditor != null);
		assert Check.check(i != 0);
		switch (i) {
			case 9295: 
				// Raw write: unlike setBoolean and applyBoolean, no hook or listener runs.
				pagegroupeditor.selectionFocused = flag;
				break;

			default:
				super.setBooleanField(pagegroupeditor, i, flag);
				break;
		}
		return;
	}

	public boolean getBoolean(PageGroupEditor pagegroupeditor, int i) {
		boolean flag;
		assert Check.check(pagegroupeditor != null);
		assert Check.check(i != 0);
		switch (i) {
			case 7600: 
				flag = pagegroupeditor.isMuted();
				break;

			case 7601: 
				// Target-required can be read here, but setBoolean has no case for 7601, so writes
				// to it go to the superclass.
				flag = pagegroupeditor.isTargetRequired();
				break;

			case 7602: 
				flag = pagegroupeditor.isLocked();
				break;

			case 9295: 
				flag = pagegroupeditor.isSelectionFocused();
				break;

			default:
				flag = super.getBoolean(pagegroupeditor, i);
				break;
		}
		return flag;
	}

	public void setBoolean(PageGroupEditor pagegroupeditor, int i, boolean flag) {
		assert Check.check(pagegroupeditor != null);
		assert Check.check(i != 0);
		switch (i) {
			case 7600: 
				pagegroupeditor.setMuted(flag);
				break;

			case 7602: 
				pagegroupeditor.setLocked(flag);
				break;

			case 9295: 
				// Goes through setSelectionFocused, which asserts the widget is a page before
				// updating and notifying.
				pagegroupeditor.setSelectionFocused(flag);
				break;

			default:
				super.setBoolean(pagegroupeditor, i, flag);
				break;
		}
		return;
	}

	public void applyBoolean(PageGroupEditor pagegroupeditor, int i, boolean flag) {
		assert Check.check(pagegroupeditor != null);
		assert Check.check(i != 0);
		switch (i) {
			case 9295: 
				// Calls updateSelectionFocused directly; since setSelectionFocused only forwards
				// to it, both paths notify only when the value changes.
				pagegroupeditor.updateSelectionFocused(flag);
				break;

			default:
				super.applyBoolean(pagegroupeditor, i, flag);
				break;
		}
		return;
	}

	@Override
	public ParamModel getParamField(LaneProvider laneprovider, int i) {
		// These host overloads only cast and delegate, so they accept PageGroupEditor hosts only.
		return getParamField((PageGroupEditor)laneprovider, i);
	}

	@Override
	protected void setParamField(LaneProvider laneprovider, int i, ParamModel parammodel) {
		setParamField((PageGroupEditor)laneprovider, i, parammodel);
	}

	@Override
	public ParamModel getParamField(FloatParamHost floatparamhost, int i) {
		return getParamField((PageGroupEditor)floatparamhost, i);
	}

	@Override
	protected void setParamField(FloatParamHost floatparamhost, int i, ParamModel parammodel) {
		setParamField((PageGroupEditor)floatparamhost, i, parammodel);
	}

	@Override
	public void addChangeListener(FloatParamHost floatparamhost, int i, ChangeListener changelistener) {
		addChangeListener((PageGroupEditor)floatparamhost, i, changelistener);
	}

	@Override
	public void removeChangeListener(FloatParamHost floatparamhost, int i, ChangeListener changelistener) {
		removeChangeListener((PageGroupEditor)floatparamhost, i, changelistener);
	}

	@Override
	protected void setBooleanField(FloatParamHost floatparamhost, int i, boolean flag) {
		setBooleanField((PageGroupEditor)floatparamhost, i, flag);
	}

	@Override
	public boolean getBoolean(FloatParamHost floatparamhost, int i) {
		return getBoolean((PageGroupEditor)floatparamhost, i);
	}

	@Override
	public void setBoolean(FloatParamHost floatparamhost, int i, boolean flag) {
		setBoolean((PageGroupEditor)floatparamhost, i, flag);
	}

	@Override
	public void applyBoolean(FloatParamHost floatparamhost, int i, boolean flag) {
		applyBoolean((PageGroupEditor)floatparamhost, i, flag);
	}

	@Override
	public ParamModel getParamField(ParamVisitor paramvisitor, int i) {
		return getParamField((PageGroupEditor)paramvisitor, i);
	}

	@Override
	protected void setParamField(ParamVisitor paramvisitor, int i, ParamModel parammodel) {
		setParamField((PageGroupEditor)paramvisitor, i, parammodel);
	}

	@Override
	public void removeChangeListener(ParamVisitor paramvisitor, int i, ChangeListener changelistener) {
		removeChangeListener((PageGroupEditor)paramvisitor, i, changelistener);
	}

	@Override
	public void addChangeListener(ParamVisitor paramvisitor, int i, ChangeListener changelistener) {
		addChangeListener((PageGroupEditor)paramvisitor, i, changelistener);
	}

	@Override
	protected void setBooleanField(ParamVisitor paramvisitor, int i, boolean flag) {
		setBooleanField((PageGroupEditor)paramvisitor, i, flag);
	}

	@Override
	public boolean getBoolean(ParamVisitor paramvisitor, int i) {
		return getBoolean((PageGroupEditor)paramvisitor, i);
	}

	@Override
	public void setBoolean(ParamVisitor paramvisitor, int i, boolean flag) {
		setBoolean((PageGroupEditor)paramvisitor, i, flag);
	}

	@Override
	public void applyBoolean(ParamVisitor paramvisitor, int i, boolean flag) {
		applyBoolean((PageGroupEditor)paramvisitor, i, flag);
	}

	/**
	 * Sole instance, returned as the widget type by every AbstractPageGroupWidget and passed as
	 * owner to both property descriptors.
	 */
	public static final RemoteControlsPageGroupEditor INSTANCE = new RemoteControlsPageGroupEditor();
	private static ReferenceProperty pageGroupParam = null;
	private static BooleanProperty selectionFocusedParam = null;

}
