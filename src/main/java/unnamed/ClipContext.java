package unnamed;

/**
 * A clip as automation is written into it: the project and track it is in, its automation lanes and its start in
 * the arranger.
 */
public interface ClipContext {
    /** The object of the given type that the clip is in (its project, its track), or null. */
    <T> T lookup(Class<T> type);

    ClipAutomation getAutomation();

    double getStart();
}
