package unnamed;

/**
 * Information about a module: its name and the reporter of its failed checks.
 */
public interface LZJ {
    String getModuleName();

    xUp AYS();
}
