package unnamed;

/**
 * A track's volume: a gain factor from 0 to 2 (1 is 0 dB). Each set is an edit of the track's document.
 */
public class VolumeValue extends ListenedValue {
    public static final double MAX = 2.0;

    private final Track track;
    private double gain;

    VolumeValue(final Track track, final double gain) {
        this.track = track;
        this.gain = gain;
    }

    public double get() {
        return gain;
    }

    @Override
    public Object getValue() {
        return gain;
    }

    /** Sets the gain (kept within 0 and {@link #MAX}) as an edit of the document. */
    public void set(final double gain) {
        final double clamped = Math.max(0, Math.min(MAX, gain));
        final double old = this.gain;
        if (clamped != old) {
            track.getDocument().edit(() -> {
                track.getDocument().getChangeTracker().record("volume", track, clamped);
                this.gain = clamped;
            });
            listeners.fireValueChanged(this, clamped, old);
        }
    }

    /** The gain in decibels. */
    public double toDecibels() {
        return 20 * Math.log10(gain);
    }
}
