package unnamed;

// Maps keysyms and code points to keys: none for 0; a Unicode keysym (0x01000000 + code point) to its character's key.
public class KeyMapper {
    public static KeyCode of(final int code) {
        if (code == 0) {
            return null;
        }
        if ((code & 0xff000000) == 0x01000000) {
            return new KeyCode(code & 0x00ffffff);
        }
        return new KeyCode(code);
    }
}
