package unnamed;

/**
 * Information about a module: the reporter of its failed checks.
 */
public interface LZJ {
    xUp AYS();
}
