package unnamed;

/**
 * A widget that shows an icon, with space between the icon and what follows it.
 */
public class IconView extends ContentNode {
    private int spacing;

    protected IconView() {
    }

    public static IconView create() {
        return new IconView();
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setIcon(String icon) {
        setTitle(icon);
    }
}
