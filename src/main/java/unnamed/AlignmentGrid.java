package unnamed;

// Lays a field's parts out on a grid of aligned columns.
public enum AlignmentGrid {
    ALIGNED;

    public static AlignmentGrid create() {
        return ALIGNED;
    }
}
