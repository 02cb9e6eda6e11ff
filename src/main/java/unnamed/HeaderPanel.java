package unnamed;

/** The header of an inspector: an area that holds the header content, and the handler of its events. */
public class HeaderPanel extends ContentNode {
    private final BoxPanel contentArea = BoxPanel.create();
    private HeaderPanelHandler handler;

    protected HeaderPanel() {
        add(contentArea);
    }

    public static HeaderPanel create() {
        return new HeaderPanel();
    }

    public void setHandler(HeaderPanelHandler handler) {
        this.handler = handler;
    }

    public BoxPanel getContentArea() {
        return contentArea;
    }

    /** Puts the given content in the given area of a header. */
    public static void install(BoxPanel area, HeaderContent content) {
        area.add(content);
    }
}
