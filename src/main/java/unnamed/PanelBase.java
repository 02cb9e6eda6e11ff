package unnamed;

/**
 * A panel: a header line with its title's text above its content, built once between initPanel and
 * finishConstruction. A scrollable panel's content may be taller than the panel (the window scrolls it).
 */
public abstract class PanelBase extends ContentNode {
    private Label header;
    private FloatParamHost content;
    private boolean scrollable;
    private boolean constructed;

    protected PanelBase() {
    }

    protected void initPanel() {
        constructed = false;
    }

    /** Starts with no header and no content. */
    protected void initContent() {
        header = null;
        content = null;
    }

    protected void finishConstruction() {
        constructed = true;
    }

    public boolean isConstructed() {
        return constructed;
    }

    protected abstract String getTitle();

    protected void setHeader(String text) {
        if (header == null) {
            header = Label.createCaption(text);
            add(header);
        } else {
            header.setValue(text);
        }
    }

    protected void setContent(FloatParamHost content) {
        if (this.content != null) {
            remove(this.content);
        }
        this.content = content;
        add(content);
    }

    public FloatParamHost getContent() {
        return content;
    }

    protected void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    /** The text of the given key. */
    protected String localize(String key) {
        return EventScheduler.getText(key);
    }
}
