package unnamed;

/** What a widget's text or surface is painted with. */
public interface Paint {
}
