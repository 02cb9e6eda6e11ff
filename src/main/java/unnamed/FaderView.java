package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A volume fader: its position (0..1 along its length) is the volume's share of the largest gain; dragged to a
 * position or given a level typed in dB, it sets the volume through its feed.
 */
public class FaderView extends ContentNode {
    private Orientation orientation;
    private FaderFeed feed;

    protected FaderView() {
    }

    public static FaderView create(Orientation orientation, boolean inverted) {
        FaderView fader = new FaderView();
        fader.orientation = orientation;
        return fader;
    }

    public void setFeed(FaderFeed feed) {
        this.feed = feed;
    }

    public double getPosition() {
        return feed.read() / VolumeValue.MAX;
    }

    /** The fader dragged to the given position (kept within 0 and 1). */
    public void dragTo(double position) {
        feed.write(Math.max(0, Math.min(1, position)) * VolumeValue.MAX);
    }

    /** A level typed in: decibels ("-6", "-6 dB", "-inf"); false when it is not a level. */
    public boolean type(String text) {
        String value = text.trim().toLowerCase().replace("db", "").trim();
        try {
            double decibels = value.equals("-inf") ? Double.NEGATIVE_INFINITY : Double.parseDouble(value);
            feed.write(Math.pow(10, decibels / 20));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The volume it shows, in dB. */
    @Override
    public String getText() {
        double decibels = 20 * Math.log10(feed.read());
        return decibels == Double.NEGATIVE_INFINITY ? "-inf dB" : String.format("%.1f dB", decibels);
    }
}
