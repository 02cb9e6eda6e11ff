package unnamed;

// The response of a filter: low-pass, high-pass, band-pass (with their poles), notch, peak, and the
// high-pass/low-pass combinations.
public enum FilterType {
    LP1, LP2, LP3, LP4, LP5, LP6, LP8, HP1, HP2, HP3, HP4, HP5, HP6, HP8, BP2, BP4, BP6, BP8, NOTCH, PEAK, HP2_LP1, HP1_LP2, HP1_LP3
}
