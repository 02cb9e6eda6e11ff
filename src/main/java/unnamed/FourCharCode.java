/*
 * Wraps the string made of four given chars, and uses that text for equality and hashing, so codes
 * built from the same chars match as map keys.
 */
package unnamed;

// A four-character code, as file formats tag their kinds and chunks.
public final class FourCharCode {
    private final String text;

    /**
     * Private, so instances come only from of.
     */
    private FourCharCode(final String text) {
        this.text = text;
    }

    public static FourCharCode of(final char a, final char b, final char c, final char d) {
        return new FourCharCode(new String(new char[] {a, b, c, d}));
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof FourCharCode && ((FourCharCode) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
