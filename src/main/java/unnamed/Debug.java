/*
 * Assertions subclass holding the shared logger ModuleInfo gives for "nitro".
 */
package unnamed;

public class Debug extends Assertions {
    public static final Logger log = ModuleInfo.of("nitro");
}
