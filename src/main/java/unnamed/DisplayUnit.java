package unnamed;

// The unit a value is shown in, with its symbol.
public enum DisplayUnit {
    SECONDS("s"),
    DECIBEL("dB"),
    CENTS("ct"),
    PERCENT("%");

    private final String symbol;

    DisplayUnit(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
