package unnamed;

import java.util.ArrayList;
import java.util.List;

// Shows a value with its unit. Made with a scale and a unit, it shows the value on that scale with the unit's
// symbol (a gain in dB, a time in seconds). Made with a time resolution, it shows a time in beats as
// bars.beats.sixteenths, down to that resolution; REMAINDER adds the rest of a sixteenth with the given digits,
// and the compact form leaves out leading zero parts.
public class UnitFormatter implements ValueFormatter {
    private static final int BEATS_PER_BAR = 4;
    private static final int SIXTEENTHS_PER_BEAT = 4;

    private final Scale scale;
    private final Unit unit;
    private final String suffix;
    private final TimeResolution resolution;
    private final int digits;
    private final boolean compact;
    private final DefaultStringFactory strings;

    public UnitFormatter(Scale scale, Unit unit, String suffix) {
        this.scale = scale;
        this.unit = unit;
        this.suffix = suffix;
        this.resolution = null;
        this.digits = 2;
        this.compact = false;
        this.strings = new DefaultStringFactory(null);
    }

    public UnitFormatter(TimeResolution resolution, int digits, boolean compact, DefaultStringFactory strings,
                         RangeTarget target) {
        this.scale = null;
        this.unit = null;
        this.suffix = "";
        this.resolution = resolution;
        this.digits = digits;
        this.compact = compact;
        this.strings = strings;
    }

    @Override
    public String format(double value) {
        if (resolution != null) {
            return formatTime(value);
        }
        double shown = ValueFormat.format(value, unit, scale);
        if (Double.isInfinite(shown)) {
            return (shown < 0 ? "-inf" : "inf") + Unit.suffix(unit) + suffix;
        }
        return strings.number(shown, digits) + Unit.suffix(unit) + suffix;
    }

    /** A number typed on the scale shown (a gain in dB), as the value. */
    @Override
    public double parse(String text) {
        double typed = Double.parseDouble(text.trim());
        return scale != null ? scale.fromDisplay(typed) : typed;
    }

    private String formatTime(double beats) {
        String sign = beats < 0 ? "-" : "";
        boolean withRemainder = resolution == TimeResolution.REMAINDER && digits > 0;
        long remainderScale = withRemainder ? (long) Math.pow(10, digits) : 1L;
        // The time in whole steps of the smallest part shown (a sixteenth, or a 10^-digits of one).
        long steps = (long) Math.floor(Math.abs(beats) * SIXTEENTHS_PER_BEAT * remainderScale + 1e-6);
        long remainder = steps % remainderScale;
        long allSixteenths = steps / remainderScale;
        long sixteenths = allSixteenths % SIXTEENTHS_PER_BEAT;
        long allBeats = allSixteenths / SIXTEENTHS_PER_BEAT;
        long wholeBeats = allBeats % BEATS_PER_BAR;
        long bars = allBeats / BEATS_PER_BAR;

        List<String> parts = new ArrayList<>();
        parts.add(Long.toString(bars));
        if (resolution.compareTo(TimeResolution.MEASURE) > 0) {
            parts.add(Long.toString(wholeBeats));
        }
        if (resolution.compareTo(TimeResolution.BEAT) > 0) {
            parts.add(Long.toString(sixteenths));
        }
        if (withRemainder) {
            String text = Long.toString(remainder);
            while (text.length() < digits) {
                text = "0" + text;
            }
            parts.add(text);
        }
        if (compact) {
            while (parts.size() > 1 && parts.get(0).equals("0")) {
                parts.remove(0);
            }
        }
        return sign + strings.join(parts);
    }
}
