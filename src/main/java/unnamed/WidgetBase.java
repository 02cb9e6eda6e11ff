package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.expression.eval.ExpressionModel;

/**
 * Base of the widget models.
 */
public abstract class WidgetBase extends ParamModel implements FloatParamHost {
    private boolean active;

    /** Whether the widget is shown. */
    public boolean isActive() {
        return active;
    }

    /** Shows the widget or stops showing it: the flag changes first, then activate or deactivate is called. */
    public final void setActive(boolean active) {
        if (active != this.active) {
            this.active = active;
            if (active) {
                activate();
            } else {
                deactivate();
            }
        }
    }

    public void activate() {
    }

    public void deactivate() {
    }

    /** Whether the widget can be used: it has not been disposed. */
    public boolean isPage() {
        return isAccessible();
    }

    public boolean supportsExpressions() {
        return false;
    }

    /** The names that expressions over this widget can use. */
    public ExpressionModel getExpressionModel() {
        return createExpressionModel();
    }

    protected ExpressionModel createExpressionModel() {
        ExpressionModel model = new ExpressionModel();
        populateExpressionModel(model);
        return model;
    }

    protected void clearCachedExpression() {
    }

    /** Defines the names of this widget's properties in the model; a widget in general has none. */
    protected void populateExpressionModel(ExpressionModel model) {
    }

    public void checkInvariants() throws InvariantFailedException {
        validate();
    }

    /** The failure of this widget's invariants, null when they hold. */
    public InvariantFailedException invariantState() {
        try {
            checkInvariants();
            return null;
        } catch (InvariantFailedException e) {
            return e;
        }
    }

    private FloatParamHost content;

    /** A new widget that only holds a content widget. */
    public static WidgetBase createRoot() {
        return new WidgetRoot();
    }

    /** Shows the given widget as this widget's content, instead of the one it had. */
    public void setContent(FloatParamHost content) {
        this.content = content;
    }

    public FloatParamHost getRootContent() {
        return content;
    }

    private boolean initialized;

    /** Sets the widget up once its fields are given; from then on it is ready. */
    protected void initialize() {
        assert Diagnostics.check(!initialized);
        initialized = true;
    }

    /** Whether the widget has been set up and not disposed. */
    public boolean isReady() {
        return initialized && isAccessible();
    }

    /** Whether the widget is set up and in use (not disposed). */
    public boolean isAttached() {
        return isReady();
    }

    /** Whether the widget must be given a target before it is set up; a widget in general need not. */
    protected boolean requiresTarget() {
        return false;
    }

    /** Whether expressions are evaluated over this widget: a widget in general has no evaluation scope. */
    public boolean hasEvalScope() {
        return false;
    }

    public com.drarovan.ramona.expression.eval.EvalScope getEvalScope() {
        throw new IllegalStateException(getClass().getSimpleName() + " has no evaluation scope");
    }

    /** The evaluation scope: the expression model of this widget under the evaluator's names. */
    protected com.drarovan.ramona.expression.eval.EvalScope createEvalScope() {
        com.drarovan.ramona.expression.eval.EvalScope scope = new com.drarovan.ramona.expression.eval.EvalScope();
        populateExpressionModel(scope);
        populateEvalScope(scope);
        return scope;
    }

    protected void populateEvalScope(com.drarovan.ramona.expression.eval.EvalScope scope) {
    }

    /** Forgets the evaluation scope made so far, as the cached expression. */
    protected void resetEvalScope() {
        clearCachedExpression();
    }
}
