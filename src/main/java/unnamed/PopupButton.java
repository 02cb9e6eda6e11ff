package unnamed;

/** A button that shows an object (its title and icon) and opens a popup, with an arrow that says so. */
public class PopupButton extends ContentNode {
    private StyledLabel iconView;
    private final StyledLabel arrow = StyledLabel.create("");

    protected PopupButton() {
    }

    public static PopupButton create(Displayable target) {
        return init(new PopupButton(), target);
    }

    protected static <T extends PopupButton> T init(T button, Displayable target) {
        PopupButton popup = button;
        popup.iconView = StyledLabel.create(target);
        popup.add(popup.iconView);
        popup.add(popup.arrow);
        return button;
    }

    public StyledLabel getIconView() {
        return iconView;
    }

    public StyledLabel getArrow() {
        return arrow;
    }
}
