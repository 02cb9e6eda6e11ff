package unnamed;

/** A UI-description node of a menu's title. */
public class TitleSource extends UiNode {
    private final String title;

    public TitleSource(String title) {
        this.title = title;
    }

    @Override
    public int getTypeId() {
        return 1925;
    }

    public String getTitle() {
        return title;
    }
}
