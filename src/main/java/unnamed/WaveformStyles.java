package unnamed;

// The look of waveforms: their background.
public class WaveformStyles {
    private final ThemeColor background = ThemeColor.named("waveform", new PaletteColor(0xFF1C1C1C));

    public ThemeColor getBackground() {
        return background;
    }
}
