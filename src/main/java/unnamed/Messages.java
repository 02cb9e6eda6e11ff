package unnamed;

import java.text.MessageFormat;

/** Formats the program's messages: the text of a key in a bundle, with its arguments. */
public final class Messages {
    private Messages() {
    }

    /** The text of "bundle.key" with the arguments put in ({0}, ...); a missing text is the key and the arguments. */
    public static String format(final String bundle, final String key, final Object... args) {
        final String text = EventScheduler.getString(bundle + "." + key, false);
        if (text == null) {
            final StringBuilder message = new StringBuilder(key);
            for (final Object arg : args) {
                message.append(": ").append(arg);
            }
            return message.toString();
        }
        return MessageFormat.format(text, args);
    }
}
