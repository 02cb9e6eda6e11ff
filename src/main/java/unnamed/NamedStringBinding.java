/*
 * Binding of the default kind whose only argument is the name given at construction, returned in a
 * new array on every call.
 */
package unnamed;

public class NamedStringBinding extends BindingBase {

    public NamedStringBinding(final String param) {
        super();
        this.name = param;
    }

    @Override
    public BindingKind getKind() {
        return BindingKinds.DEFAULT;
    }

    @Override
    protected Object[] getArguments() {
        return new String[] { name };
    }

    private final String name;
}
