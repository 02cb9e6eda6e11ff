/*
 * Parses an onset result file into two parallel arrays, where index i of times and of strengths
 * describes the same onset. read is the only parser, and any read or parse failure comes out as an
 * AnalysisException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

// The onsets an analysis found: their times in seconds and strengths, read from the result file the Vamp host
// writes (a line "time strength" per onset).
public class AnalysisResult {

    public AnalysisResult(final double[] onsetTimes, final double[] onsetStrengths) {
        this.onsetTimes = onsetTimes;
        this.onsetStrengths = onsetStrengths;
    }

    public static AnalysisResult read(final File file) throws AnalysisException {
        try {
            final List<String> lines = Files.readAllLines(file.toPath());
            // Blank lines are dropped before the arrays are sized, so a trailing newline is not
            // parsed as an onset, and an empty file gives zero-length arrays.
            lines.removeIf(String::isBlank);
            final double[] times = new double[lines.size()];
            final double[] strengths = new double[lines.size()];
            for (int i = 0; i < times.length; i++) {
                // Trimming first keeps leading spaces from giving an empty first field, so "  1.5
                // 0.8" gives time 1.5 and strength 0.8. A line with only one field throws
                // ArrayIndexOutOfBoundsException.
                final String[] fields = lines.get(i).trim().split("\\s+");
                times[i] = Double.parseDouble(fields[0]);
                strengths[i] = Double.parseDouble(fields[1]);
            }
            return new AnalysisResult(times, strengths);
        } catch (IOException | RuntimeException e) {
            throw new AnalysisException("Could not read the analysis " + file + ": " + e);
        }
    }

    public double[] getOnsetTimes() {
        return onsetTimes;
    }

    public double[] getOnsetStrengths() {
        return onsetStrengths;
    }

    private final double[] onsetTimes;
    private final double[] onsetStrengths;
}
