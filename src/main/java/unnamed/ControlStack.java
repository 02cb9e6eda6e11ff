package unnamed;

/** Widgets stacked one over the other. */
public class ControlStack extends ContentNode {
    protected ControlStack() {
    }

    public static ControlStack create() {
        return new ControlStack();
    }
}
