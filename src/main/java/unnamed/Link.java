/*
 * Pairs a display text with the address it stands for. Both are fixed at construction, and the
 * static create is the public way to make one.
 */
package unnamed;

/** A text that stands for a web address. */
public class Link extends ViewElement {
    private final String text;
    private final String url;

    protected Link(String text, String url) {
        this.text = text;
        this.url = url;
    }

    public static Link create(String text, String url) {
        return new Link(text, url);
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
