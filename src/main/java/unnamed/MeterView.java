package unnamed;

import com.drarovan.ramona.core.Binding;

/** A level meter: shows the level its feed gives, for its channels; compact, it is not drawn. */
public class MeterView extends ContentNode {
    private EngineMeter input;
    private int channels;
    private MeterFeed feed;
    private double level;

    protected MeterView() {
    }

    public static MeterView create(EngineMeter input, int channels, boolean vertical, ApplicationHost host) {
        MeterView meter = new MeterView();
        meter.input = input;
        meter.channels = channels;
        return meter;
    }

    /** The meter's options, each a slot to bind a boolean value to. */
    public Options options() {
        return new Options(this);
    }

    public void setFeed(MeterFeed feed) {
        this.feed = feed;
    }

    /** Reads the level from the feed. */
    public void refresh() {
        level = feed.read();
    }

    public double getLevel() {
        return level;
    }

    public int getChannels() {
        return channels;
    }

    /** Whether the meter is compact (not drawn). */
    public boolean isCompact() {
        return getBoundFlag("compact", false);
    }

    @Override
    public boolean isVisible() {
        return super.isVisible() && !isCompact();
    }

    /** The options of a meter. */
    public static class Options {
        private final MeterView meter;

        Options(MeterView meter) {
            this.meter = meter;
        }

        public Binding compactMode() {
            return new Binding(meter, "compact");
        }

        public Binding titleShown() {
            return new Binding(meter, "title_shown");
        }
    }

    /** The level it shows, in dB. */
    @Override
    public String getText() {
        double decibels = 20 * Math.log10(level);
        return decibels == Double.NEGATIVE_INFINITY ? "level -inf" : String.format("level %.1f", decibels);
    }
}
