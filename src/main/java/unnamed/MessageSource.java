package unnamed;

/** The program's texts by key (the resource bundle "strings"; a text it lacks is its key). */
public class MessageSource {
    public static String translate(final String key) {
        return EventScheduler.translate(key);
    }
}
