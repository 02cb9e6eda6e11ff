package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/** Shows the program's notifications for some seconds each; the main window shows the current one. */
public final class Notifier {
    private static final List<String> SHOWN = Collections.synchronizedList(new ArrayList<>());
    private static volatile String current;
    private static volatile long until;
    private static volatile Consumer<Notification> panels;

    private Notifier() {
    }

    public static void show(final String text, final int seconds) {
        SHOWN.add(text);
        current = text;
        until = System.currentTimeMillis() + seconds * 1000L;
        System.err.println("notification: " + text);
        final Consumer<Notification> to = panels;
        if (to != null) {
            to.accept(new Notification(text, seconds < 3 ? 0 : 1)); // one of a moment (a progress step) is not for the panels
        }
    }

    /** Where each notification shown goes on to as well, as a Notification (flag 1: for the panels). */
    public static void setPanels(final Consumer<Notification> panels) {
        Notifier.panels = panels;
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
