package unnamed;

import com.drarovan.flt.document.core.iface.TrackDocument;

/**
 * The mixer of the selected track, as the main window shows it: its channel strip, its sends and its input and
 * output, side by side. Each paint gives the strip the size it is shown at and reads its meter.
 */
public class MixerPanel extends BoxPanel {
    private ChannelStripPanel strip;

    protected MixerPanel() {
    }

    public static MixerPanel create(ApplicationHost host) {
        MixerPanel mixer = new MixerPanel();
        mixer.setOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        mixer.setGap(8);
        mixer.strip = ChannelStripPanel.create(host, false, false, null);
        mixer.strip.onAttach(host);
        TrackDocument track = mixer.strip.getDocument();
        mixer.add(mixer.strip.getContent());
        mixer.add(SendsPanel.create(track, false).getRows());
        mixer.add(TrackIoPanel.create(host, false).getLayout());
        return mixer;
    }

    public ChannelStripPanel getStrip() {
        return strip;
    }

    /** The mixer is shown the given size (pixels): the strip is laid out for it and its meter reads the level. */
    public void update(long width, long height) {
        strip.updateLayout(System.currentTimeMillis(), 0, width, height);
        strip.getMeterView().refresh();
    }
}
