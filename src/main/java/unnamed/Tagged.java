package unnamed;

/**
 * Declares no members of its own; it only extends TagBase.
 */
public interface Tagged extends TagBase {
}
