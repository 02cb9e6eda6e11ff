package unnamed;

// Finds the object of a given type that a context holds, or null.
public interface Lookup {
    Object find(Class type);
}
