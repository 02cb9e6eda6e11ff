package unnamed;

// The text shown for an item of a selector.
public interface ItemLabeler {
    String label(Object item);
}
