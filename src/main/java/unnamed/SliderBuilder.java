package unnamed;

/** Builds a slider: a number field over a continuous value. */
public class SliderBuilder extends NumberFieldBuilder {
    public static SliderBuilder create() {
        return new SliderBuilder();
    }
}
