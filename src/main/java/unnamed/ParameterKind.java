/*
 * Holds thirty-three property definitions for one parameter type in a single shared instance,
 * INSTANCE. Every definition is a PropertyDefinition with this type as owner, id 0, 0 as its last
 * argument and a fixed default: an empty string for label, 1.0 for drive, pan, sustain and gain,
 * -100000.0 and 100000.0 for min_value and max_value, and 0.0 for all the rest. Each accessor,
 * named after its field with Field appended, returns that same object on every call.
 */
package unnamed;

/**
 * Type of the parameters of {@link AbstractParameter3}.
 * Its properties carry no ids in the source, so their id is 0.
 */
public class ParameterKind extends AbstractSetting {
    /**
     * The only instance, since the constructor is private; its definitions are built when the
     * class loads.
     */
    public static final ParameterKind INSTANCE = new ParameterKind();

    /**
     * Label is the only definition with a string default, the empty string; the rest default to
     * Double values.
     */
    private final PropertyDefinition label = new PropertyDefinition("label", 0, this, "", 0);
    private final PropertyDefinition cutoff = new PropertyDefinition("cutoff", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition resonance = new PropertyDefinition("resonance", 0, this, Double.valueOf(0.0), 0);
    /**
     * Drive and pan both default to 1.0, unlike cutoff and resonance at 0.0.
     */
    private final PropertyDefinition drive = new PropertyDefinition("drive", 0, this, Double.valueOf(1.0), 0);
    private final PropertyDefinition pan = new PropertyDefinition("pan", 0, this, Double.valueOf(1.0), 0);
    /**
     * The stored names are min_value and max_value; their defaults, -100000.0 and 100000.0, are
     * each fixed on their own and not derived from one another.
     */
    private final PropertyDefinition minValue = new PropertyDefinition("min_value", 0, this, Double.valueOf(-100000.0), 0);
    private final PropertyDefinition maxValue = new PropertyDefinition("max_value", 0, this, Double.valueOf(100000.0), 0);
    private final PropertyDefinition attack = new PropertyDefinition("attack", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition release = new PropertyDefinition("release", 0, this, Double.valueOf(0.0), 0);
    /**
     * Sustain and gain default to 1.0; attack, release and decay around them default to 0.0.
     */
    private final PropertyDefinition sustain = new PropertyDefinition("sustain", 0, this, Double.valueOf(1.0), 0);
    private final PropertyDefinition gain = new PropertyDefinition("gain", 0, this, Double.valueOf(1.0), 0);
    private final PropertyDefinition decay = new PropertyDefinition("decay", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition width = new PropertyDefinition("width", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition depth = new PropertyDefinition("depth", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition rate = new PropertyDefinition("rate", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition mix = new PropertyDefinition("mix", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition threshold = new PropertyDefinition("threshold", 0, this, Double.valueOf(0.0), 0);
    /**
     * This ratio defaults to 0.0, while ParamKind's ratio defaults to 1.0; they are separate
     * definitions with different owners.
     */
    private final PropertyDefinition ratio = new PropertyDefinition("ratio", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition volume = new PropertyDefinition("volume", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition tone = new PropertyDefinition("tone", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition level = new PropertyDefinition("level", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition shift = new PropertyDefinition("shift", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition feedback = new PropertyDefinition("feedback", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition spread = new PropertyDefinition("spread", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition tempo = new PropertyDefinition("tempo", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition detune = new PropertyDefinition("detune", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition phase = new PropertyDefinition("phase", 0, this, Double.valueOf(0.0), 0);
    /**
     * The stored name is hold_time, so lookups by name must use that spelling.
     */
    private final PropertyDefinition holdTime = new PropertyDefinition("hold_time", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition knee = new PropertyDefinition("knee", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition presence = new PropertyDefinition("presence", 0, this, Double.valueOf(0.0), 0);
    private final PropertyDefinition bias = new PropertyDefinition("bias", 0, this, Double.valueOf(0.0), 0);
    /**
     * Drift defaults to 0.0, as ParamKind's drift does, though the two are separate definitions.
     */
    private final PropertyDefinition drift = new PropertyDefinition("drift", 0, this, Double.valueOf(0.0), 0);
    /**
     * Smoothing is the last definition built, since initializers run in textual order after the
     * super call.
     */
    private final PropertyDefinition smoothing = new PropertyDefinition("smoothing", 0, this, Double.valueOf(0.0), 0);

    /**
     * The type itself is named parameter_kind with id 0.
     */
    private ParameterKind() {
        super("parameter_kind", 0);
    }

    /**
     * Accessors follow the field order and hand out the stored final definition, never a new one.
     */
    public PropertyDefinition labelField() {
        return label;
    }

    public PropertyDefinition cutoffField() {
        return cutoff;
    }

    public PropertyDefinition resonanceField() {
        return resonance;
    }

    public PropertyDefinition driveField() {
        return drive;
    }

    public PropertyDefinition panField() {
        return pan;
    }

    public PropertyDefinition minValueField() {
        return minValue;
    }

    /**
     * Pairs with minValueField; the two definitions are separate objects.
     */
    public PropertyDefinition maxValueField() {
        return maxValue;
    }

    public PropertyDefinition attackField() {
        return attack;
    }

    public PropertyDefinition releaseField() {
        return release;
    }

    public PropertyDefinition sustainField() {
        return sustain;
    }

    public PropertyDefinition gainField() {
        return gain;
    }

    public PropertyDefinition decayField() {
        return decay;
    }

    public PropertyDefinition widthField() {
        return width;
    }

    public PropertyDefinition depthField() {
        return depth;
    }

    public PropertyDefinition rateField() {
        return rate;
    }

    public PropertyDefinition mixField() {
        return mix;
    }

    public PropertyDefinition thresholdField() {
        return threshold;
    }

    /**
     * Returns this type's ratio, not ParamKind's, though the names match.
     */
    public PropertyDefinition ratioField() {
        return ratio;
    }

    public PropertyDefinition volumeField() {
        return volume;
    }

    public PropertyDefinition toneField() {
        return tone;
    }

    public PropertyDefinition levelField() {
        return level;
    }

    public PropertyDefinition shiftField() {
        return shift;
    }

    public PropertyDefinition feedbackField() {
        return feedback;
    }

    public PropertyDefinition spreadField() {
        return spread;
    }

    public PropertyDefinition tempoField() {
        return tempo;
    }

    public PropertyDefinition detuneField() {
        return detune;
    }

    public PropertyDefinition phaseField() {
        return phase;
    }

    /**
     * Returns the definition stored under hold_time.
     */
    public PropertyDefinition holdTimeField() {
        return holdTime;
    }

    public PropertyDefinition kneeField() {
        return knee;
    }

    public PropertyDefinition presenceField() {
        return presence;
    }

    public PropertyDefinition biasField() {
        return bias;
    }

    public PropertyDefinition driftField() {
        return drift;
    }

    /**
     * Smoothing's definition, the last of the thirty-three.
     */
    public PropertyDefinition smoothingField() {
        return smoothing;
    }
}
