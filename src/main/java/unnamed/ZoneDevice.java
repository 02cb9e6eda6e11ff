package unnamed;

import com.drarovan.graphics.GraphicsContext;

// Base of the editors of a sampler zone: made on the zone's source context; built when attached, emptied when
// detached. It shows itself focused while the document selects its zone, and paints an overlay over its content.
public abstract class ZoneDevice extends WidgetBase implements DeviceFeatures {
    private SourceContext source;
    private MultisampleZoneState state;
    private boolean attached;
    private int width;
    private int height;
    private final BooleanParam showLoop = new BooleanParam(null, "show_loop", true);
    private final BooleanParam showCrossfade = new BooleanParam(null, "show_crossfade", true);
    private final BooleanParam showOverview = new BooleanParam(null, "show_overview", true);
    private final BooleanParam showSelection = new BooleanParam(null, "show_selection", true);
    private final ChangeListener selectionListener = event -> {
        FloatDocument document = documentOf();
        if (document != null) {
            onSelectionChanged(document.getSelection() == source ? (SelectionState) source : null);
        }
    };

    protected void initZone(SourceContext source) {
        this.source = source;
        this.state = new ZoneState(source);
    }

    protected void completeInit() {
        FloatDocument document = documentOf();
        if (document != null) {
            document.addListener(selectionListener);
            selectionListener.eventOccurred(null);
        }
    }

    protected void initialize() {
        repaint();
    }

    private FloatDocument documentOf() {
        return source instanceof SampleZone ? ((SampleZone) source).findDocument() : null;
    }

    public SourceContext getSourceContext() {
        return source;
    }

    public MultisampleZoneState getState() {
        return state;
    }

    /** Attaches the editor to its zone: it builds its layout on the zone. */
    public void attach() {
        if (!attached) {
            attached = true;
            onAttached(source);
        }
    }

    public void detach() {
        if (attached) {
            attached = false;
            onDetached(source);
        }
    }

    protected void onAttached(SampleResource resource) {
        repaint();
    }

    protected void onDetached(SampleResource resource) {
        repaint();
    }

    @Override
    public void dispose() {
        detach();
        FloatDocument document = documentOf();
        if (document != null) {
            document.removeListener(selectionListener);
        }
        super.dispose();
    }

    protected void bind(Object slot, Object source) {
        SettingsWidget.bindSlot(slot, source);
    }

    protected DeviceTheme getTheme() {
        return DeviceTheme.DEFAULT;
    }

    protected DeviceStyles getStyles() {
        return DeviceStyles.DEFAULT;
    }

    // Opens the browser that swaps the zone's sample for another: the program has no browser yet, so it names the sample.
    protected void showHotswapBrowser() {
        System.out.println("hotswap: " + source.getSampleSlot().get().getPath());
    }

    public BooleanParam getShowLoop() {
        return showLoop;
    }

    public BooleanParam getShowCrossfade() {
        return showCrossfade;
    }

    public BooleanParam getShowOverview() {
        return showOverview;
    }

    public BooleanParam getShowSelection() {
        return showSelection;
    }

    public abstract void onSelectionChanged(SelectionState selectionState);

    private boolean dirty;

    /** Asks for the editor to be painted again. */
    public void repaint() {
        dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    protected boolean drawsOverlay() {
        return false;
    }

    /** Paints the overlay of the editor, when it draws one. */
    public void paint(GraphicsContext graphics) {
        if (drawsOverlay()) {
            paintOverlay(graphics);
        }
    }

    // A zone that can't be edited is dimmed.
    protected void paintOverlay(GraphicsContext graphics) {
        if (source.isReadOnly()) {
            graphics.rectangle(0, 0, width, height);
            graphics.setColor(new TintedColor(Colors.MUTED, 0.5f));
            graphics.fill();
        }
    }
}
