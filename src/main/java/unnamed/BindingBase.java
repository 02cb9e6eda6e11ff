package unnamed;

// An exception whose message is made from the pattern of its kind and its arguments.
public abstract class BindingBase extends Exception {
    protected BindingBase() {
    }

    public abstract BindingKind getKind();

    protected abstract Object[] getArguments();

    @Override
    public String getMessage() {
        return getLocalizedMessage();
    }

    @Override
    public String getLocalizedMessage() {
        return getKind().format(getArguments());
    }
}
