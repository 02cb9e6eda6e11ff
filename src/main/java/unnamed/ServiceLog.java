/*
 * Holds the shared logger, named float.services, used by the service classes.
 */
package unnamed;

public class ServiceLog {
    public static final Logger LOGGER = new Logger("float.services");
}
