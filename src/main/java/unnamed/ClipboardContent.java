/*
 * Clipboard content given as a MIME type and a readable stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface ClipboardContent {
    String getMimeType();

    InputStream getInputStream() throws IOException;
}
