/*
 * Text that can be had whole as a string or read through a Reader.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

public interface TextContent {
    String getText();

    Reader getReader() throws IOException;
}
