package unnamed;

/** A number a field shows and sets. */
public interface NumericValue extends NumberTarget {
}
