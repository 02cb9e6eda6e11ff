package unnamed;

/**
 * Single-method interface that maps a Reference to a ResolvedValue.
 */
public interface Resolver {
    ResolvedValue resolve(final Reference reference);
}
