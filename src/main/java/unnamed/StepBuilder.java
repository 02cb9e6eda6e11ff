package unnamed;

/** Builds a stepper: a number field of whole numbers. */
public class StepBuilder extends NumberFieldBuilder {
    protected StepBuilder() {
        getModel().setIntegral(true);
    }

    public static StepBuilder create() {
        return new StepBuilder();
    }
}
