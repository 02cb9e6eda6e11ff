/*
 * Splits on a literal separator, keeping trailing empties: "a.b." split on "." gives a, b and an
 * empty string.
 */
package unnamed;

import java.util.regex.Pattern;

public class TextUtils {
    public static String[] split(final String text, final String separator) {
        return text.split(Pattern.quote(separator), -1);
    }
}
