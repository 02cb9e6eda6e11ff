/*
 * Holds a fixed group of widget styles reached through plain getters. Each StyleSet is built with
 * a first named style, button styles add three more names by chained put calls, and the panel
 * style draws a Frame with a PaletteColor on every Side. Every field is final and set at
 * construction, so each getter returns the same object on each call.
 */
package unnamed;

import java.util.EnumSet;

import com.drarovan.base.geom.Side;
import com.drarovan.flt.widget.theme.Theme;

// The styles of the device editors and the device layer panel, by name, over the default theme.
public class DeviceStyles {
    /**
     * Shared instance: callers of DEFAULT all see one set of style objects.
     */
    public static final DeviceStyles DEFAULT = new DeviceStyles();

    /**
     * Four names, each given its own new ButtonStyle over Theme.DEFAULT.
     */
    private final StyleSet<ButtonStyle> buttonStyles = new StyleSet<>("Icon button", new ButtonStyle(Theme.DEFAULT))
        .put("Hover Icon button", new ButtonStyle(Theme.DEFAULT))
        .put("Device enabled button", new ButtonStyle(Theme.DEFAULT))
        .put("Device active button", new ButtonStyle(Theme.DEFAULT));
    private final StyleSet<ToggleStyle> toggleStyles = new StyleSet<>("Transport Display", new ToggleStyle(Theme.DEFAULT));
    private final StyleSet<NumberFieldStyle> numberFieldStyles = new StyleSet<>("Default", new NumberFieldStyle(Theme.DEFAULT));
    private final StyleSet<PanelStyle> panelStyles = new StyleSet<>("Inspector Section",
        new PanelStyle(new Frame(new PaletteColor(0xFF202020), 1, EnumSet.allOf(Side.class))));
    private final TabStyle tabStyle = new TabStyle(Theme.DEFAULT);
    private final WaveformStyles waveformStyles = new WaveformStyles();

    public StyleSet<ButtonStyle> getButtonStyles() {
        return buttonStyles;
    }

    public StyleSet<ToggleStyle> getToggleStyles() {
        return toggleStyles;
    }

    public StyleSet<NumberFieldStyle> getNumberFieldStyles() {
        return numberFieldStyles;
    }

    public StyleSet<PanelStyle> getPanelStyles() {
        return panelStyles;
    }

    public TabStyle getTabStyle() {
        return tabStyle;
    }

    public WaveformStyles getWaveformStyles() {
        return waveformStyles;
    }
}
