package unnamed;

import com.drarovan.flt.document.core.iface.TrackDocument;
import com.drarovan.ramona.core.Binding;

/**
 * The mixer's channel strip of the selected track: its meter, fader and three controls, laid out by the concrete
 * class ({@link #buildContent}) for the track's document. {@link #updateLayout} is given the strip's sizes.
 */
public abstract class ChannelStripPanelModel extends StripPanelModel {
    protected MeterView meterView;
    protected FaderView faderView;
    protected StripControl primaryControl;
    protected StripControl secondaryControl;
    protected StripControl extraControl;
    private ApplicationHost host;
    private TrackDocument document;
    private FloatParamHost content;
    private ButtonCartoon style;
    private boolean scrolling;
    private boolean master;
    /**
     * Four zeros until updateLayout is first called; updateLayout replaces this array instead of
     * writing into it.
     */
    private long[] sizes = new long[4];

    /**
     * Must run before the strip is used. The host must not be null, and its getChannel must return
     * a channel.
     */
    protected void initSection(ApplicationHost host, boolean scrolling, boolean master) {
        // Checked only when assertions are enabled; otherwise a null host fails at getChannel
        // below.
        assert Diagnostics.check(host != null);
        this.host = host;
        this.scrolling = scrolling;
        this.master = master;
        // The document is fixed here from the channel at this moment; a later change of selection
        // does not change it.
        this.document = host.getChannel().getTrack();
        this.primaryControl = new StripControl("Mute");
        this.secondaryControl = new StripControl("Solo");
        this.extraControl = new StripControl("Arm");
        // Called last so the subclass's buildContent already sees the host, document and three
        // controls. The master strip is built with the indicator off.
        this.content = buildContent(document, !master);
    }

    /** Lays the strip out for the given track's document; the badges follow its indicator when asked. */
    protected abstract FloatParamHost buildContent(TrackDocument document, boolean paramIndicatorActive);

    public ApplicationHost getHost() {
        return host;
    }

    public TrackDocument getDocument() {
        return document;
    }

    public FloatParamHost getContent() {
        return content;
    }

    public MeterView getMeterView() {
        return meterView;
    }

    public FaderView getFaderView() {
        return faderView;
    }

    public StripControl getExtraControl() {
        return extraControl;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public boolean isMaster() {
        return master;
    }

    /** The strip is shown by the given host. */
    protected void onAttach(ApplicationHost host) {
        // Later calls to scaled use this host's scale.
        this.host = host;
    }

    /** Whether the strip grows with the mixer. */
    protected boolean isStretchable() {
        return true;
    }

    /** The strip is given its sizes (the time, its surround, its width and its height, in pixels). */
    public void updateLayout(long now, long periphery, long width, long height) {
        // The arguments are stored in the order now, periphery, width, height.
        sizes = new long[]{now, periphery, width, height};
    }

    /** The given size in pixels at the host's scale. */
    protected long scaled(long pixels) {
        // Before initSection or onAttach the host is null and this throws NullPointerException.
        // For example, 20 px at scale 1.5 gives 30, and 3 px at 1.5 gives 4.5, which rounds to 5.
        return Math.round(pixels * host.getScale());
    }

    protected ColorScheme getColorScheme() {
        // Colours come from the shared EventScheduler instance, not from the host.
        return EventScheduler.instance().getStyleRepository().colors();
    }

    protected Metrics getMetrics() {
        return Metrics.DEFAULT;
    }

    protected void useStyle(ButtonCartoon style) {
        this.style = style;
    }

    protected static void bind(Binding slot, Object source) {
        ContentNode.bind(slot, source);
    }

    @Override
    protected boolean isBorderless() {
        return false;
    }

    @Override
    protected boolean hasContent() {
        // False when buildContent returned null.
        return content != null;
    }

    public abstract ChannelStripPanelType getChannelStripPanelType();

    public abstract ChannelStripPanelModel copyAsChannelStripPanel();
}
