package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Shows the program's notifications for some seconds each; the main window shows the current one. */
public final class Notifier {
    private static final List<String> SHOWN = Collections.synchronizedList(new ArrayList<>());
    private static volatile String current;
    private static volatile long until;

    private Notifier() {
    }

    public static void show(final String text, final int seconds) {
        SHOWN.add(text);
        current = text;
        until = System.currentTimeMillis() + seconds * 1000L;
        System.err.println("notification: " + text);
    }

    /** The notification being shown now, or null. */
    public static String getCurrent() {
        return System.currentTimeMillis() < until ? current : null;
    }

    /** The notifications shown so far, in order. */
    public static List<String> getShown() {
        return List.copyOf(SHOWN);
    }
}
