package unnamed;

// Accepts or refuses objects (of a list, a search, ...).
public interface AcceptanceFilter {
    boolean accepts(Object o);
}
