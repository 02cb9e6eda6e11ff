/*
 * Holds the waveform given to create and stores scale, alignment and background as named settings
 * through put. A model built with new instead of create keeps a null waveform.
 */
package unnamed;

import com.drarovan.base.geom.HorizontalAlign;

// The waveform of a sample, drawn small.
public class WaveformThumbnailModel extends SettingsWidget {
    private WaveformData waveform;

    public static WaveformThumbnailModel create(WaveformData waveform) {
        WaveformThumbnailModel model = new WaveformThumbnailModel();
        model.waveform = waveform;
        return model;
    }

    public WaveformData getWaveform() {
        return waveform;
    }

    public void setScale(float scale) {
        put("scale", scale);
    }

    public void setAlignment(HorizontalAlign alignment) {
        put("alignment", alignment);
    }

    public void setBackground(BackgroundStyle background) {
        put("background", background);
    }
}
