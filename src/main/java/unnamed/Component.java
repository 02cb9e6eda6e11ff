package unnamed;

/** A part of a dialog that takes the keyboard. */
public interface Component {
}
