/*
 * Holds a filter's description together with the extensions it accepts.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class FileTypeFilter {
    private final String description;
    private final List<String> extensions;

    public FileTypeFilter(final String description, final String... extensions) {
        this.description = description;
        // The list wraps the varargs array itself, so it has a fixed size and add or remove
        // throws.
        this.extensions = Arrays.asList(extensions);
    }

    public String getDescription() {
        return description;
    }

    public List<String> getExtensions() {
        return extensions;
    }
}
