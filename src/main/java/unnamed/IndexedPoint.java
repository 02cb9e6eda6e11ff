package unnamed;

// A point that has an index in the sorted point list it is in.
public interface IndexedPoint {
}
