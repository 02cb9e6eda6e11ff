package unnamed;

public class BindingKinds {
    // The message is its first argument itself.
    public static final BindingKind DEFAULT = new BindingKind("{0}");
}
