package unnamed;

import com.drarovan.flt.widget.theme.Theme;

// Base of the panels that edit a sampler zone: shown on a zone (its parameters), it is built again when the
// zone's sample changes, and emptied when it leaves the zone.
public abstract class AbstractParameterPanel extends SettingsWidget {
    private SampleZone zone;
    private FloatParamHost content;
    private Frame border;
    private final ChangeListener sampleListener = event -> initParameters(zone);

    protected void initializeBase() {
        setWidth(FillSize.create());
    }

    protected void initializeMembers() {
        setStyle(getLookAndFeel());
    }

    protected void completeInitialization() {
        update();
    }

    /** Shows the panel on the given zone (null: on none). */
    public void show(SampleZone zone) {
        if (this.zone != null) {
            applyState(this.zone);
        }
        if (zone != null) {
            initParameters(zone);
        }
    }

    public SampleZone getZone() {
        return zone;
    }

    protected void initParameters(SampleZone zone) {
        this.zone = zone;
        zone.getSampleSlot().removeListener(sampleListener);
        zone.getSampleSlot().addListener(sampleListener);
    }

    // Leaves the given zone.
    protected void applyState(SampleZone zone) {
        zone.getSampleSlot().removeListener(sampleListener);
        this.zone = null;
    }

    protected void setContent(FloatParamHost content) {
        if (this.content != null) {
            remove(this.content);
        }
        this.content = content;
        if (content != null) {
            add(content);
        }
    }

    public FloatParamHost getContent() {
        return content;
    }

    protected void setBorder(Frame border) {
        this.border = border;
    }

    protected Theme getLookAndFeel() {
        return Theme.DEFAULT;
    }

    protected ThemeColors getColors() {
        return ThemeColors.DEFAULT;
    }
}
