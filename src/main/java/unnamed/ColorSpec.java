package unnamed;

/** A colour a widget is painted with. */
public interface ColorSpec {
}
