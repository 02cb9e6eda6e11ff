package unnamed;

// A key, by its X keysym or, for a character, its Unicode code point.
public final class KeyCode {
    private final int code;

    KeyCode(final int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code >= 0x20 && code < 0xff00 ? new String(Character.toChars(code)) : "0x" + Integer.toHexString(code);
    }
}
