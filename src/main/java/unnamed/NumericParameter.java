package unnamed;

// A parameter with a numeric value.
public interface NumericParameter {
    DoubleValueModel getValueModel();
}
