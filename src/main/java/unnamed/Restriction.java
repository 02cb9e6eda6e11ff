package unnamed;

// Accepts some items of a list (a search, a filter); compareWith tells how it differs from a previous
// restriction (null: none).
public interface Restriction {
    boolean accepts(Object item);

    RestrictionChange compareWith(Restriction previous);
}
