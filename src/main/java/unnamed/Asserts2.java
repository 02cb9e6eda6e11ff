/*
 * Exposes Assertions' LOG as log and adds checkWithMessage, which delegates to check.
 */
package unnamed;

public class Asserts2 extends Assertions {
    public static final Logger log = LOG;

    public static boolean checkWithMessage(boolean condition, String message) {
        return check(condition, message);
    }
}
