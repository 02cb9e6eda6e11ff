package unnamed;

/**
 * The settings of one automation lane's curve: whether it is locked and whether recordings into it are smoothed.
 */
public class CurveDefinition implements CurveSettings {
    private final boolean locked;
    private final boolean smoothing;

    public CurveDefinition(boolean locked, boolean smoothing) {
        this.locked = locked;
        this.smoothing = smoothing;
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean isSmoothingEnabled() {
        return smoothing;
    }
}
