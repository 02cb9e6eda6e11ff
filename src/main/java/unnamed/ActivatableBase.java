package unnamed;

// Something that is attached to settings and told when it was.
public abstract class ActivatableBase {
    protected void attach(CurveSettings settings) {
    }

    protected void onAttached() {
    }
}
