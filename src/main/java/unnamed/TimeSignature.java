package unnamed;

/** The time signature and tempo of a document: beats per bar, the beat's note value and quarter notes a minute. */
public class TimeSignature {
    private final int numerator;
    private final int denominator;
    private final double tempo;

    public TimeSignature(final int numerator, final int denominator, final double tempo) {
        this.numerator = numerator;
        this.denominator = denominator;
        this.tempo = tempo;
    }

    public int getNumerator() {
        return numerator;
    }

    public int getDenominator() {
        return denominator;
    }

    public double getTempo() {
        return tempo;
    }

    /** The length of a bar in quarter notes. */
    public double getBarLength() {
        return numerator * 4.0 / denominator;
    }
}
