package unnamed;

import com.drarovan.ramona.core.Binding;

// A frame around widgets, filled with a colour while it is highlighted.
public class HighlightFrame extends SettingsWidget {
    public static HighlightFrame create(FloatParamHost content, ColorSpec color) {
        HighlightFrame frame = new HighlightFrame();
        frame.add(content);
        frame.setColor(color);
        return frame;
    }

    public Binding getHighlighted() {
        return slot("highlighted");
    }

    public boolean isHighlighted() {
        return Condition.truth(getBoundValue("highlighted", false));
    }
}
