package unnamed;

// Where a widget sits in its column.
public enum ColumnAlignment {
    START
}
