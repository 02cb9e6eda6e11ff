/*
 * Holds ten property definitions for one parameter type in a single shared instance: two boolean
 * properties and eight general ones, each with a name, this type as owner and a default value.
 * Each accessor returns the same final definition object on every call.
 */
package unnamed;

/**
 * Type of the parameters of {@link AbstractParameter}.
 * Its properties carry no ids in the source, so their id is 0.
 */
public class ParamKind extends AbstractSetting {
    /**
     * The only instance, since the constructor is private.
     */
    public static final ParamKind DEFAULT = new ParamKind();

    /**
     * Field initializers run in textual order after the super call, passing this as owner; every
     * property here uses id 0 and 0 as its last argument.
     */
    private final BooleanProperty enabled = new BooleanProperty("enabled", 0, this, false, 0);
    private final PropertyDefinition division = new PropertyDefinition("division", 0, this, Division.SIXTEENTH, 0);
    private final PropertyDefinition shape = new PropertyDefinition("shape", 0, this, Shape.STRAIGHT, 0);
    private final PropertyDefinition amount = new PropertyDefinition("amount", 0, this, Double.valueOf(1.0), 0);
    private final PropertyDefinition offset = new PropertyDefinition("offset", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition ratio = new PropertyDefinition("ratio", 0, this, Double.valueOf(1.0), 0);
    private final PropertyDefinition drift = new PropertyDefinition("drift", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition fade = new PropertyDefinition("fade", 0, this, Double.valueOf(0.0), 0);
    /**
     * The stored name is time_base; lookups by name must use that spelling, not the field's.
     */
    private final PropertyDefinition timeBase = new PropertyDefinition("time_base", 0, this, TimeBase.DURATION, 0);
    /**
     * Reversed defaults to false, like enabled.
     */
    private final BooleanProperty reversed = new BooleanProperty("reversed", 0, this, false, 0);

    /**
     * The type itself is named param_kind with id 0.
     */
    private ParamKind() {
        super("param_kind", 0);
    }

    public BooleanProperty enabledParam() {
        return enabled;
    }

    public PropertyDefinition divisionParam() {
        return division;
    }

    public PropertyDefinition shapeParam() {
        return shape;
    }

    public PropertyDefinition amountParam() {
        return amount;
    }

    public PropertyDefinition offsetParam() {
        return offset;
    }

    public PropertyDefinition ratioParam() {
        return ratio;
    }

    public PropertyDefinition driftParam() {
        return drift;
    }

    public PropertyDefinition fadeParam() {
        return fade;
    }

    public PropertyDefinition timeBaseParam() {
        return timeBase;
    }

    public BooleanProperty reversedParam() {
        return reversed;
    }
}
