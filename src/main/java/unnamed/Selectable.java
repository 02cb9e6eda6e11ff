package unnamed;

/**
 * Declares no members of its own; it only extends SelectionBase.
 */
public interface Selectable extends SelectionBase {
}
