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

    public static boolean require(boolean condition) {
        return condition;
    }

    public static boolean checkState(boolean condition) {
        return condition;
    }

    public static boolean checkArgument(boolean condition) {
        return condition;
    }

    public static boolean ok(boolean condition) {
        return condition;
    }

    public static boolean hold(boolean condition) {
        return condition;
    }

    /** A branch that must not be reached: fails the assert with the message. */
    public static boolean fail(String message) {
        return check(false, message);
    }

    /** Whether an invariant check found nothing wrong (it gives the failure, or null). */
    public static boolean isClean(Throwable failure) {
        return failure == null;
    }

    /** Whether the given node is there and valid (a model node: not disposed). */
    public static boolean checkValid(Object node) {
        return node != null && (!(node instanceof com.drarovan.ramona.core.ParamModel)
                || ((com.drarovan.ramona.core.ParamModel) node).isValid());
    }

    /** Whether the given node and every widget in it are valid. */
    public static boolean checkValidTree(Object node) {
        if (!checkValid(node)) {
            return false;
        }
        if (node instanceof ContentNode) {
            for (FloatParamHost child : ((ContentNode) node).getChildren()) {
                if (!checkValidTree(child)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A condition given as an object: a Boolean's value, else whether the object is there and valid. */
    public static boolean check(Object condition) {
        if (condition instanceof Boolean) {
            return (Boolean) condition;
        }
        return checkValid(condition);
    }

    /** Whether a validation state is valid: no invariant failed (the state is the failure, or null). */
    public static boolean isValid(Throwable failure) {
        return isClean(failure);
    }

    /** Whether a name is given (neither null nor empty). */
    public static boolean isValid(String name) {
        return name != null && !name.isEmpty();
    }

    /** Whether the given view is there and valid (not disposed). */
    public static boolean isValid(com.drarovan.ramona.core.ParamModel view) {
        return checkValid(view);
    }

    public static final ModuleInfo LOG = ModuleInfo.of("float");

    /** Whether the given panel and every widget in it are valid. */
    public static boolean isValidPanel(Object panel) {
        return checkValidTree(panel);
    }

    /** Whether the given state is there. */
    public static boolean isValid(Object state) {
        return state != null;
    }

    /** Reports a problem (an invariant's failure, or a message) to standard error; true when there is none. */
    public static boolean reportProblem(Object problem) {
        if (problem == null) {
            return true;
        }
        System.err.println("problem: " + problem);
        return false;
    }

    /** The key of the file messages' bundle ({@link Messages}). */
    public static final String FILES = "files";
}
