package unnamed;

import java.util.function.Supplier;

// The waveform thumbnail of a zone's sample; dragging it out drags the sample's file (the supplier gives it).
public class ThumbnailComponent extends SettingsWidget {
    private Supplier<Object> dragFile;

    public static ThumbnailComponent create(WaveformThumbnailModel model, Supplier<Object> dragFile) {
        ThumbnailComponent component = new ThumbnailComponent();
        component.add(model);
        component.dragFile = dragFile;
        return component;
    }

    public Object getDragFile() {
        return dragFile.get();
    }
}
