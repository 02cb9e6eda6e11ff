package unnamed;

// A routing choice of a device or channel: the track it is set to (null: none).
public class TargetSlot {

    public TrackTarget getTarget() {
        return target;
    }

    public void setTarget(final TrackTarget target) {
        this.target = target;
    }

    private TrackTarget target;
}
