package unnamed;

// The log of the sample analysis.
public class AnalysisLog {
    public static final Logger LOGGER = new Logger("float.analysis");
}
