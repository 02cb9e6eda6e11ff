/*
 * Wraps a byte array with one cursor that seek and every read move forward. All bounds checks
 * happen in seek and readBytes, and readAscii, readInt32 and readInt64 are built on readBytes, so
 * a failed read leaves the cursor where it was.
 */
package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

// The bytes of a preset file, read from a position: little-endian numbers and byte runs. Reading past the
// end is refused with an EOFException.
public class PresetInput {
    private final byte[] bytes;
    /**
     * Starts at 0 and stays between 0 and the array length inclusive.
     */
    private int position;

    public PresetInput(final byte[] bytes) {
        this.bytes = bytes;
    }

    public static PresetInput of(final File file) throws IOException {
        return new PresetInput(Files.readAllBytes(file.toPath()));
    }

    public int length() {
        return bytes.length;
    }

    public void seek(final long position) throws IOException {
        // A position equal to the length is allowed; a later zero-length read there still
        // succeeds.
        if (position < 0 || position > bytes.length) {
            throw new EOFException("position " + position + " is outside the " + bytes.length + " bytes of the preset");
        }
        this.position = (int) position;
    }

    public byte[] readBytes(final long count) throws IOException {
        // Checks against the bytes remaining, so position + count is never computed and cannot
        // overflow. Example: 10 bytes at position 8, count 4 gives 4 > 2, so EOFException and the
        // position stays 8.
        if (count < 0 || count > bytes.length - position) {
            throw new EOFException("the preset is cut short: " + count + " bytes wanted at " + position + " of " + bytes.length);
        }
        final byte[] run = java.util.Arrays.copyOfRange(bytes, position, position + (int) count);
        position += (int) count;
        return run;
    }

    public String readAscii(final int count) throws IOException {
        return new String(readBytes(count), java.nio.charset.StandardCharsets.US_ASCII);
    }

    public int readInt32() throws IOException {
        final byte[] b = readBytes(4);
        // Least significant byte first, each masked with 0xFF to stop sign extension: bytes 01 00
        // 00 00 give 1, FF FF FF FF give -1.
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
    }

    public long readInt64() throws IOException {
        // Java evaluates left to right, so the first word read is the low half; its mask keeps a
        // negative low word from filling the high 32 bits.
        return (readInt32() & 0xFFFFFFFFL) | (long) readInt32() << 32;
    }
}
