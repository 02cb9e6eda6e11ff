/*
 * Drains a Reader completely into a string.
 */
package com.drarovan.base.io;

import java.io.IOException;
import java.io.Reader;

public class StreamUtils {
    public static String readAll(final Reader reader) throws IOException {
        // The try-with-resources closes the reader at the end, even on failure, so the caller
        // cannot read from it afterwards.
        try (reader) {
            final StringBuilder text = new StringBuilder();
            final char[] buffer = new char[4096];
            int n;
            // read returns -1 at the end of the stream; each pass appends the up to 4096 chars
            // just read.
            while ((n = reader.read(buffer)) != -1) {
                text.append(buffer, 0, n);
            }
            return text.toString();
        }
    }
}
