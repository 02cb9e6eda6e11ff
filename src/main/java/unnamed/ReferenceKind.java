package unnamed;

/**
 * How a reference property holds the object it refers to.
 */
public class ReferenceKind {
    public static final ReferenceKind STRONG = new ReferenceKind("strong");
    public static final ReferenceKind SHARED = new ReferenceKind("shared");

    private final String name;

    protected ReferenceKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
