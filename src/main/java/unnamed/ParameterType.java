/*
 * A setting type with twenty named property definitions. Each definition is a final field, and its
 * own accessor returns it unchanged. Only one object is ever built, INSTANCE, through the private
 * constructor, so every caller shares the same definitions.
 */
package unnamed;

/**
 * Type of the parameters of {@link AbstractParameter2}.
 * Its properties carry no ids in the source, so their id is 0.
 */
public class ParameterType extends AbstractSetting implements targetType {
    /**
     * Built while the class initializes. The constructor is private, so no other ParameterType can
     * exist and these definitions are shared by all users.
     */
    public static final ParameterType INSTANCE = new ParameterType();

    /**
     * Each definition gets this type as its owner. Instance field initializers run after
     * super(...), so the base part is set up when they run. Only name has a null default.
     */
    private final PropertyDefinition name = new PropertyDefinition("name", 0, this, null, 0);
    /**
     * From level through speed, the definitions differ only in their name and each defaults to
     * Double 0.0. Adding one takes a field here and an accessor below of the same form.
     */
    private final PropertyDefinition level = new PropertyDefinition("level", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition offset = new PropertyDefinition("offset", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition attack = new PropertyDefinition("attack", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition decay = new PropertyDefinition("decay", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition sustain = new PropertyDefinition("sustain", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition release = new PropertyDefinition("release", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition delay = new PropertyDefinition("delay", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition depth = new PropertyDefinition("depth", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition rate = new PropertyDefinition("rate", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition amount = new PropertyDefinition("amount", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition tone = new PropertyDefinition("tone", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition mix = new PropertyDefinition("mix", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition width = new PropertyDefinition("width", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition drive = new PropertyDefinition("drive", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition feedback = new PropertyDefinition("feedback", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition gain = new PropertyDefinition("gain", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition cutoff = new PropertyDefinition("cutoff", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition resonance = new PropertyDefinition("resonance", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition speed = new PropertyDefinition("speed", 0, this, Double.valueOf(0.0), 0);

    /**
     * Private so INSTANCE stays the only object. It passes the name parameter_type and id 0 to
     * AbstractSetting.
     */
    private ParameterType() {
        super("parameter_type", 0);
    }

    /**
     * Every accessor returns the same definition object on each call, so callers can compare
     * definitions by identity.
     */
    public PropertyDefinition nameProperty() {
        return name;
    }

    public PropertyDefinition levelProperty() {
        return level;
    }

    public PropertyDefinition offsetProperty() {
        return offset;
    }

    public PropertyDefinition attackProperty() {
        return attack;
    }

    public PropertyDefinition decayProperty() {
        return decay;
    }

    public PropertyDefinition sustainProperty() {
        return sustain;
    }

    public PropertyDefinition releaseProperty() {
        return release;
    }

    public PropertyDefinition delayProperty() {
        return delay;
    }

    public PropertyDefinition depthProperty() {
        return depth;
    }

    public PropertyDefinition rateProperty() {
        return rate;
    }

    public PropertyDefinition amountProperty() {
        return amount;
    }

    public PropertyDefinition toneProperty() {
        return tone;
    }

    public PropertyDefinition mixProperty() {
        return mix;
    }

    public PropertyDefinition widthProperty() {
        return width;
    }

    public PropertyDefinition driveProperty() {
        return drive;
    }

    public PropertyDefinition feedbackProperty() {
        return feedback;
    }

    public PropertyDefinition gainProperty() {
        return gain;
    }

    public PropertyDefinition cutoffProperty() {
        return cutoff;
    }

    public PropertyDefinition resonanceProperty() {
        return resonance;
    }

    public PropertyDefinition speedProperty() {
        return speed;
    }
}
