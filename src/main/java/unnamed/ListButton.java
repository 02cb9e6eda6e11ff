package unnamed;

/** A popup button that opens a list: its body shows the object, its indicator the list. */
public class ListButton extends PopupButton {
    protected ListButton() {
    }

    public static ListButton create(Displayable target) {
        return init(new ListButton(), target);
    }

    public StyledLabel getBody() {
        return getIconView();
    }

    public StyledLabel getIndicator() {
        return getArrow();
    }
}
