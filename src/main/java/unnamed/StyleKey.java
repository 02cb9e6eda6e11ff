package unnamed;

/**
 * Names a variant of a widget's look by number (a density, or a style applied to a widget); keys with the
 * same number name the same variant.
 */
public class StyleKey {
    private final long id;

    public StyleKey(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyleKey && ((StyleKey) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "StyleKey(" + id + ")";
    }
}
