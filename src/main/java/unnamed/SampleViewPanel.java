/*
 * Exposes three layout flags, each stored by put under its own key: expand_width, expand_height
 * and clip.
 */
package unnamed;

// The panel holding a sample's views.
public class SampleViewPanel extends SettingsWidget {
    public void setExpandWidth(boolean expand) {
        put("expand_width", expand);
    }

    public void setExpandHeight(boolean expand) {
        put("expand_height", expand);
    }

    public void setClipContent(boolean clip) {
        put("clip", clip);
    }
}
