package unnamed;

/** A send of a track: its level (a gain factor, as a volume) into another track. */
public class Send {
    private final Track target;
    private final VolumeValue level;

    Send(final Track owner, final Track target) {
        this.target = target;
        this.level = new VolumeValue(owner, 0);
    }

    public Track getTarget() {
        return target;
    }

    public VolumeValue getLevel() {
        return level;
    }
}
