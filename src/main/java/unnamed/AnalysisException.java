package unnamed;

// An analysis of a sample that failed, with what the analysis host said.
public class AnalysisException extends NamedStringBinding {

    public AnalysisException(final String message) {
        super(message);
    }
}
