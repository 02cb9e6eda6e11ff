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
}
