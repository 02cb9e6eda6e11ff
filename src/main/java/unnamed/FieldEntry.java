package unnamed;

// The value of one inport field, or the nested values of a group.
public interface FieldEntry {
    ComponentValues getNested();

    double getValue();

    void setValue(double value);
}
