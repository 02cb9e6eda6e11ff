/*
 * Base class for timeline editor widgets. It holds an optional ParameterTarget and reports it to
 * subclass hooks: onTargetAttached during initialize and onTargetDetached during dispose, so
 * setTarget must run before initialize for the attach hook to fire. It caches an evaluation scope
 * that binds a fresh editor selection under "editor_selection". Its many typed accessors all go
 * through the abstract copy() or getType(), and getType() must be overridden because the base
 * version throws.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

import unnamed.Check;
import unnamed.ParameterTarget;
import unnamed.EditorContainer;
import unnamed.ClipProvider;
import unnamed.FactoryType;
import unnamed.WidgetBase;
import unnamed.EventContext;
import unnamed.LaneProvider;
import unnamed.TrackProvider;
import unnamed.FloatParamHost;
import unnamed.ModelType;
import unnamed.ContextProvider;
import unnamed.AbstractSetting;

public abstract class TimelineEditorBase extends WidgetBase implements EditorContainer
{


    static final boolean assertionsDisabled = (TimelineEditorBase.class.desiredAssertionStatus() ^ true);
    private com.drarovan.ramona.expression.eval.EvalScope evalScope;
    protected ParameterTarget target;

    protected TimelineEditorBase() {
    }

    /**
     * A null argument is ignored, so the target cannot be cleared here. Only dispose clears it,
     * and calling this after initialize does not run onTargetAttached.
     */
    protected final void setTarget(ParameterTarget target) {
        if (target != null) {
            this.target = target;
        }
    }

    @Override
    public void initialize() {
        super.initialize();
        if (this.target != null) {
            onTargetAttached(this.target);
        }
    }

    @Override
    public void dispose() {
        // With assertions enabled, disposing a widget that is still active throws AssertionError.
        // The detach hook runs and the field is cleared before super.dispose.
        if (assertionsDisabled || Check.holds(!isActive())) {
            if (this.target != null) {
                onTargetDetached(this.target);
                this.target = null;
            }
            super.dispose();
            return;
        }
        throw new AssertionError();
    }

    public TimelineEditorType getType() {
        // Subclasses must override this. createSelection, populateEvalScope and every getTypeAs
        // accessor call it, so they throw unless it is overridden.
        throw new IllegalStateException();
    }

    @Override
    public com.drarovan.ramona.core.Selection getSelection() {
        return createSelection();
    }

    /**
     * The base hooks only assert a non-null target. initialize and dispose call them only when the
     * target is set.
     */
    protected void onTargetAttached(ParameterTarget target) {
        if (!assertionsDisabled && target == null) {
            throw new AssertionError();
        }
    }

    protected void onTargetDetached(ParameterTarget target) {
        if (!assertionsDisabled && target == null) {
            throw new AssertionError();
        }
    }

    public ParameterTarget getTarget() {
        return this.target;
    }

    public com.drarovan.ramona.core.EditorSelection createSelection() {
        // Returns a new EditorSelection on each call, so getSelection never hands back a cached
        // one. With assertions enabled, it requires isReady.
        if (assertionsDisabled || isReady()) {
            return new com.drarovan.ramona.core.EditorSelection(this, getType().getSelectionModel());
        }
        throw new AssertionError();
    }

    @Override
    public boolean hasEvalScope() {
        return true;
    }

    // The evaluation scope is created lazily and cached until reset.
    @Override
    public com.drarovan.ramona.expression.eval.EvalScope getEvalScope() {
        // With assertions enabled, the widget must be attached before the scope is requested.
        if (!assertionsDisabled && !isAttached()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !hasEvalScope()) {
            throw new AssertionError();
        } else if (this.evalScope == null) {
            this.evalScope = createEvalScope();
        }
        return this.evalScope;
    }

    @Override
    protected void resetEvalScope() {
        if (assertionsDisabled || hasEvalScope()) {
            // The parent's reset runs before the cache is cleared. The next getEvalScope then
            // builds a new scope through createEvalScope.
            super.resetEvalScope();
            this.evalScope = null;
            return;
        }
        throw new AssertionError();
    }

    @Override
    protected void populateEvalScope(com.drarovan.ramona.expression.eval.EvalScope scope) {
        super.populateEvalScope(scope);
        // The selection is captured when the scope is populated, so later selection changes reach
        // the scope only after resetEvalScope.
        scope.bind("editor_selection", createSelection());
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        // Fails only when requiresTarget is true and no target is set.
        if (!assertionsDisabled && !Check.holds(requiresTarget() ? getTarget() != null : true)) {
            throw new AssertionError();
        }
    }

    // Typed accessors below delegate to copy() and getType().
    @Override
    public ParamVisitor copyAsParamVisitor() {
        return copy();
    }

    @Override
    public WidgetBase copyAsWidgetBase() {
        return copy();
    }

    @Override
    public FactoryType getTypeAsFactoryType() {
        return getType();
    }

    @Override
    public ModelType top() {
        return getType();
    }

    @Override
    public ParamModel copyAsParamModel() {
        return copy();
    }

    @Override
    public EventContext getTypeAsEventContext() {
        return getType();
    }

    @Override
    public TrackProvider getTypeAsTrackProvider() {
        return getType();
    }

    @Override
    public LaneProvider copyAsLaneProvider() {
        return copy();
    }

    @Override
    public ContextProvider getTypeAsContextProvider() {
        return getType();
    }

    @Override
    public ClipProvider copyAsClipProvider() {
        return copy();
    }

    /**
     * Its TimelineEditorModel return type satisfies every copyAs accessor above and clone.
     */
    public abstract TimelineEditorModel copy();

    @Override
    public FloatParamHost copyAsFloatParamHost() {
        return copy();
    }

    @Override
    public Object clone() {
        // Delegates to copy instead of Object.clone, so a subclass's copy decides what a clone
        // contains.
        return copy();
    }

    @Override
    public AbstractSetting getTypeAsAbstractSetting() {
        return getType();
    }
}
