package unnamed;

/** The unit a value is shown in, with its symbol. */
public enum Unit {
    DECIBEL("dB"),
    SECONDS("s");

    private final String symbol;

    Unit(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }

    /** What follows a value shown in the given unit: a space and the unit's symbol; nothing without a unit. */
    public static String suffix(Unit unit) {
        return unit != null ? " " + unit.symbol : "";
    }
}
