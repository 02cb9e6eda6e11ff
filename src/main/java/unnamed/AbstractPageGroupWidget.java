/*
 * Base for widgets that point at a page group. It holds the target page group, a selection-focused
 * flag and a lazily built expression model. Many host lookups are forwarded either to the shared
 * RemoteControlsPageGroupEditor singleton or to a newly created editor. activate hands an already
 * set target to targetAttached, and deactivate hands it to targetDetached before clearing it, so
 * subclasses hook those two calls. Selection-focus changes go through updateSelectionFocused,
 * which notifies listeners kept in a static map keyed by widget. Map entries are created when a
 * listener is first added and dropped on deactivate or when the last listener is removed.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.EditorFactory;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.PageGroupBinding;
import com.drarovan.ramona.core.ParamBinding;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;
import com.drarovan.ramona.expression.eval.ExpressionModel;

import java.util.HashMap;

public abstract class AbstractPageGroupWidget extends WidgetBase implements PageGroupHost {
	protected PageGroup target;
	protected boolean selectionFocused = false;
	// Listener dispatchers shared by all instances, keyed by widget
	private static HashMap<AbstractPageGroupWidget, ChangeDispatcher> changeDispatchers;
	/**
	 * Cached by getExpressionModel and reset by clearCachedExpression, so it is rebuilt on the
	 * next request after a clear.
	 */
	private ExpressionModel expressionModel;

	protected AbstractPageGroupWidget() {
	}

	/**
	 * Requires a non-null page group, and calls no attach hook, so targetAttached only fires when
	 * activate later runs with this target set.
	 */
	protected final void setTarget(PageGroup pagegroup) {
		assert Check.check(pagegroup != null);
		target = pagegroup;
		return;
	}

	@Override
	public void activate()
	{
		super.activate();
		// Only a target set before activation is announced; a widget activated with no target
		// skips the hook.
		if (target != null)
			targetAttached(target);
	}

	@Override
	public void deactivate() {
		assert Check.check(!isActive());
		if (target != null) {
			// The detach hook runs before the field is cleared so the subclass still receives the
			// old page group.
			targetDetached(target);
			target = null;
		}
		// Removing this widget's dispatcher drops all its listeners, so the static map no longer
		// holds a reference to the deactivated widget.
		if (changeDispatchers != null)
			changeDispatchers.remove(this);
		super.deactivate();
	}

	public PageGroupEditor createEditor() {
		// Casts this widget to PageGroupEditor, so a subclass that is not one throws
		// ClassCastException here; each call uses a new EditorFactory.
		return (new EditorFactory()).create((PageGroupEditor) this);
	}

	public RemoteControlsPageGroupEditor getWidgetType()
	{
		return RemoteControlsPageGroupEditor.INSTANCE;
	}

	@Override
	public Binding createBinding() {
		return createPageGroupBinding();
	}

	protected void targetAttached(PageGroup pagegroup) {
		assert pagegroup != null;
	}

	protected void targetDetached(PageGroup pagegroup) {
		assert pagegroup != null;
	}

	public PageGroup getTarget() {
		return target;
	}

	public PageGroupBinding createPageGroupBinding() {
		assert isPage();
		// Pairs this widget with the singleton's page_group property; a new binding is made on
		// every call.
		return new PageGroupBinding(this, getWidgetType().getPageGroupParam());
	}

	public ParamBinding createSelectionFocusedBinding() {
		assert isPage();
		return new ParamBinding(this, getWidgetType().getSelectionFocusedParam());
	}

	public boolean isSelectionFocused() {
		assert isPage();
		return selectionFocused;
	}

	public void setSelectionFocused(boolean flag) {
		assert isPage();
		updateSelectionFocused(flag);
	}

	protected void updateSelectionFocused(boolean flag) {
		assert isPage();
		// Writing the current value returns early, so neither the hook nor listeners fire; setting
		// true when already true does nothing.
		if (flag != selectionFocused) {
			boolean oldValue = selectionFocused;
			selectionFocused = flag;
			// The subclass hook runs after the field is updated but before listeners are told, and
			// receives the previous value.
			selectionFocusedChanged(oldValue);
			if (changeDispatchers != null) {
				ChangeDispatcher changedispatcher = changeDispatchers.get(this);
				// Listeners get the new value then the old one, through a fresh selection-focused
				// binding.
				if (changedispatcher != null)
					changedispatcher.fireValueChanged(createSelectionFocusedBinding(), flag, oldValue);
			}
		}
		return;
	}

	protected void selectionFocusedChanged(boolean oldValue) {
		assert isPage();
	}

	public void addChangeListener(ChangeListener changelistener) {
		assert Check.check(changelistener != null);
		assert isPage();
		assert Check.check(!isActive());
		if (changeDispatchers == null)
			changeDispatchers = new HashMap<AbstractPageGroupWidget, ChangeDispatcher>();
		ChangeDispatcher changedispatcher = changeDispatchers.get(this);
		// A widget has at most one dispatcher; later listeners join the existing one.
		if (changedispatcher == null) {
			changedispatcher = new ChangeDispatcher();
			changeDispatchers.put(this, changedispatcher);
		}
		changedispatcher.addListener(changelistener);
		return;
	}

	public void removeChangeListener(ChangeListener changelistener) {
		assert isPage();
		assert Check.check(changeDispatchers != null);
		if (changeDispatchers != null) {
			ChangeDispatcher changedispatcher = changeDispatchers.get(this);
			if (changedispatcher != null) {
				changedispatcher.removeListener(changelistener);
				// Once the last listener is gone the entry is deleted, so updateSelectionFocused
				// finds no dispatcher and fires nothing.
				if (changedispatcher.getListenerCount() == 0)
					changeDispatchers.remove(this);
			}
		}
		return;
	}

	@Override
	public boolean supportsExpressions() {
		return true;
	}

	@Override
	public ExpressionModel getExpressionModel() {
		assert hasPageGroupExpression();
		assert supportsExpressions();
		// Built once through createExpressionModel and reused until clearCachedExpression resets
		// the field.
		if (expressionModel == null)
			expressionModel = createExpressionModel();
		return expressionModel;
	}

	@Override
	protected void clearCachedExpression() {
		assert supportsExpressions();
		super.clearCachedExpression();
		expressionModel = null;
	}

	@Override
	protected void populateExpressionModel(ExpressionModel model) {
		super.populateExpressionModel(model);
		// Exposes this widget's page group to expressions under the name page_group, alongside
		// whatever the parent defines.
		model.define("page_group", createPageGroupBinding());
	}

	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
		// A widget that requires a target must have one; when no target is required, a null target
		// passes.
		assert Check.check(isTargetRequired() ? getTarget() != null : true);
	}

	/**
	 * The setting, event context, track provider, model type, factory type and context provider
	 * getters return the singleton, while the other host getters return a new editor per call.
	 */
	@Override
	public AbstractSetting getSetting()
	{
		return getWidgetType();
	}

	@Override
	public ParamVisitor getParamVisitor() {
		return createEditor();
	}

	@Override
	public EventContext getEventContext() {
		return getWidgetType();
	}

	@Override
	public WidgetBase getWidget() {
		return createEditor();
	}

	@Override
	public TrackProvider getTrackProvider() {
		return getWidgetType();
	}

	@Override
	public LaneProvider getLaneProvider() {
		return createEditor();
	}

	@Override
	public ModelType getModelType() {
		return getWidgetType();
	}

	@Override
	public FloatParamHost getFloatParamHost() {
		return createEditor();
	}

	@Override
	public FactoryType getFactoryType() {
		return getWidgetType();
	}

	@Override
	public ClipProvider getClipProvider() {
		return createEditor();
	}

	@Override
	public ParamModel getParamModel() {
		return createEditor();
	}

	@Override
	public ContextProvider getContextProvider() {
		return getWidgetType();
	}

	@Override
	public Object clone()
	{
		return createEditor();
	}

}
