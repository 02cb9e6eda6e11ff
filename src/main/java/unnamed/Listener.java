package unnamed;

/**
 * Told of the arranger target that automation was written into.
 */
public interface Listener {
    void onTarget(ArrangerTarget target);
}
