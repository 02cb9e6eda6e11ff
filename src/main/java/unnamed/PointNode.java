package unnamed;

// A point of a curve's point list, as the list's model node.
public interface PointNode extends IndexedPoint {
}
