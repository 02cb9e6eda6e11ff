package unnamed;

// The assertion helper: each check is written as "assert Assertions.check(condition)",
// so a false condition fails the assert with the caller's line in its stack trace.
public class Assertions {
    public static boolean check(boolean condition) {
        return condition;
    }

    public static boolean check(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
        return true;
    }

    public static boolean verify(boolean condition) {
        return condition;
    }

    public static boolean holds(boolean condition) {
        return condition;
    }

    public static boolean that(boolean condition) {
        return condition;
    }

    public static boolean isTrue(boolean condition) {
        return condition;
    }

    public static boolean ensure(boolean condition) {
        return condition;
    }

    public static final ModuleInfo LOG = ModuleInfo.of("float");
}
