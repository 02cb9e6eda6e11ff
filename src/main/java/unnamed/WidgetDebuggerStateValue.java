/*
 * Concrete widget debugger state; create() builds one, fills defaults through initDefaults,
 * finishes initialization, and asserts the result is valid.
 */
package unnamed;

public class WidgetDebuggerStateValue extends AbstractWidgetDebuggerStateValue implements StateValue {
    public static WidgetDebuggerStateValue create() {
        final WidgetDebuggerStateValue state = new WidgetDebuggerStateValue();
        state.initialize();
        state.finishInitialization();
        assert (Asserts.check(state.isValid()));
        return state;
    }

    protected WidgetDebuggerStateValue() {
     super();
  }

    protected final void initialize() {
        initDefaults();
    }
}
