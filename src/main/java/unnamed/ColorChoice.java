package unnamed;

/** A colour chosen by a boolean: the first while it holds, else the second. */
public class ColorChoice implements ColorSpec {
    private final BooleanValue condition;
    private final ColorSpec whenTrue;
    private final ColorSpec whenFalse;

    public ColorChoice(final BooleanValue condition, final ColorSpec whenTrue, final ColorSpec whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    public ColorSpec get() {
        return condition.getBoolValue() ? whenTrue : whenFalse;
    }
}
