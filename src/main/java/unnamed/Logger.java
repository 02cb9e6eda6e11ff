package unnamed;

// A named log of the program, written through java.util.logging.
public class Logger {
    private final java.util.logging.Logger log;

    public Logger(String name) {
        log = java.util.logging.Logger.getLogger(name);
    }

    public void warn(String message) {
        log.warning(message);
    }

    public void error(String message) {
        log.severe(message);
    }

    public void error(String message, Throwable error) {
        log.log(java.util.logging.Level.SEVERE, message, error);
    }
}
