package unnamed;

// The string factory for the values of a parameter's source.
public class ParameterStringFactory extends DefaultStringFactory {
    public ParameterStringFactory(ParameterSource source) {
        super(source);
    }
}
