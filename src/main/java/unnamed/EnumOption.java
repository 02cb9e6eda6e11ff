package unnamed;

// One value of an enum field, by its index.
public interface EnumOption {
    int getIndex();
}
