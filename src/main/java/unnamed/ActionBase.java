package unnamed;

// An action of a menu: where it runs, how, and its message (the id of its title).
public abstract class ActionBase {
    private final ActionContext context;
    private final ActionOptions options;
    private final int message;

    protected ActionBase(final ActionContext context, final ActionOptions options, final int message) {
        this.context = context;
        this.options = options;
        this.message = message;
    }

    public abstract boolean isEnabled();

    protected abstract void run();

    public void run(final ActionRequest request) {
        run();
    }
}
