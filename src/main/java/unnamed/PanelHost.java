package unnamed;

/** A panel that shows a content of its own under a header. */
public interface PanelHost {
}
