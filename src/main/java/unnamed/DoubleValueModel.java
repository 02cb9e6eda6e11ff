package unnamed;

// The value of a numeric parameter.
public interface DoubleValueModel {
    double get();

    void set(double value);
}
