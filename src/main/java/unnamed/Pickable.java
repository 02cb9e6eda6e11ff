package unnamed;

/**
 * Declares no members of its own; it only extends PickBase.
 */
public interface Pickable extends PickBase {
}
