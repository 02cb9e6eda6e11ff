package unnamed;

// The string factory for the values of a parameter context.
public class ContextStringFactory extends DefaultStringFactory {
    public ContextStringFactory(ParameterContext context) {
        super(context);
    }
}
