package unnamed;

import java.math.BigDecimal;

// Shows a number as it is, without trailing zeros or exponent.
public class PlainFormatter implements ValueFormatter {
    public static PlainFormatter create() {
        return new PlainFormatter();
    }

    @Override
    public String format(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
