package unnamed;

/**
 * Reports the failed checks of a module: each one is written to standard error with its category and
 * severity.
 */
public class xUp {
    private final String moduleName;

    public xUp(String moduleName) {
        this.moduleName = moduleName;
    }

    /** Reports the check if it failed; returns the condition. */
    public boolean rfs(String category, nXy severity, boolean condition, String message) {
        if (!condition) {
            System.err.println(moduleName + ": " + severity + " " + category + " check failed"
                + (message.isEmpty() ? "" : ": " + message));
        }
        return condition;
    }
}
