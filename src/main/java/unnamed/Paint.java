package unnamed;

/** What a widget's text or surface is painted with: a colour. */
public interface Paint extends ColorSpec {
}
