package unnamed;

/** Where a pointer event on a time line came from, as its interactions are handed it. */
public interface InteractionContext {
}
