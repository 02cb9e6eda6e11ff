package unnamed;

// A parameter's value format under the name the zone editor uses.
public class ParameterFormat extends ValueFormat {
    public ParameterFormat(ScaleType scale, DisplayUnit unit, String name) {
        super(scale, unit, name);
    }
}
