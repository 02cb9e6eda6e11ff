package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A button that shows itself when the pointer is over it, in the style class and with the styles given to it
 * (a style applied later wins over an earlier one).
 */
public class HoverButton extends ContentNode {
    private final List<StyleKey> appliedStyles = new ArrayList<>();
    private String styleClass;

    protected HoverButton() {
    }

    public static HoverButton create() {
        return new HoverButton();
    }

    public void applyStyle(StyleKey key) {
        appliedStyles.remove(key);
        appliedStyles.add(key);
    }

    public List<StyleKey> getAppliedStyles() {
        return Collections.unmodifiableList(appliedStyles);
    }

    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }

    public String getStyleClass() {
        return styleClass;
    }
}
