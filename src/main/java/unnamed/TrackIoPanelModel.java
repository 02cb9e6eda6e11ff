package unnamed;

import java.util.List;
import java.util.function.Consumer;

/**
 * The mixer track input/output section: set up with the application host, it makes its slot button (the
 * selected track's input), icon and hover button (its output) and lays them out ({@link #buildLayout}, which its concrete class may replace).
 */
public abstract class TrackIoPanelModel extends StripPanelModel {
    ApplicationHost host;
    SlotButton slotButton;
    IconView iconView;
    HoverButton hoverButton;
    FloatParamHost layout;
    Track track;

    /** Takes the track's audio from the given input: the slot button shows it. */
    public void chooseInput(final String input) {
        // The track is set first, so if setInput throws, the button keeps the old text.
        track.setInput(input);
        slotButton.setText(input);
    }

    /** Sends the track's audio to the given output: the hover button shows it. */
    public void chooseOutput(final String output) {
        track.setOutput(output);
        hoverButton.setText(output);
    }

    protected void initSection(final ApplicationHost host) {
        // The host must not be null, because its channel's track is read below.
        assert Diagnostics.check(host != null);
        this.host = host;
        this.slotButton = SlotButton.create();
        this.iconView = IconView.create();
        this.hoverButton = HoverButton.create();
        // The track is read before the texts and menus, which show and change it.
        this.track = host.getChannel().getTrack();
        slotButton.setText(track.getInput());
        hoverButton.setText(track.getOutput());
        // The menus are passed as lambdas, so the document's tracks are listed when a lambda is
        // called, not at setup.
        slotButton.setPopupMenu(() -> choices(List.of("Input 1", "Input 2"), this::chooseInput));
        hoverButton.setPopupMenu(() -> choices(List.of("Master"), this::chooseOutput));
        // Built last, once the three controls exist.
        this.layout = buildLayout(slotButton, iconView, hoverButton);
    }

    /** The choices of the track's input or output: the given ones, then the document's other tracks; a pick is chosen. */
    private MenuBuilder choices(final List<String> given, final Consumer<String> choose) {
        final MenuBuilder menu = new MenuBuilder();
        for (final String choice : given) {
            menu.addItem(choice, () -> choose.accept(choice));
        }
        for (final Track other : track.getDocument().getTracks()) {
            // A track is never offered as its own input or output. Picks are made by name, so
            // tracks sharing a name give the same choice.
            if (other != track) {
                menu.addItem(other.getName(), () -> choose.accept(other.getName()));
            }
        }
        return menu;
    }

    /** Lays the three controls out in a row. */
    protected FloatParamHost buildLayout(SlotButton slotButton, IconView icon, HoverButton hoverButton) {
        return BoxPanel.rowOf(0, slotButton, icon, hoverButton);
    }

    public ApplicationHost getHost() {
        return host;
    }

    public SlotButton getSlotButton() {
        return slotButton;
    }

    public IconView getIconView() {
        return iconView;
    }

    public HoverButton getHoverButton() {
        return hoverButton;
    }

    public FloatParamHost getLayout() {
        return layout;
    }

    /** The skin of the application the section is shown in. */
    protected Skin getSkin() {
        return host.getSkin();
    }

    @Override
    protected boolean hasContent() {
        // False until initSection has run.
        return host != null && layout != null;
    }

    public abstract TrackIoPanelType getTrackIoPanelType();

    public abstract TrackIoPanelModel copyAsTrackIoPanel();
}
