/*
 * Wraps one file inside a resource folder and answers whether it is a regular file, along with its
 * name, its path and its bytes.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

// A file in a resource folder.
public class ResourceFile {
    private final File file;

    public ResourceFile(final ResourceDirectory directory, final String name) {
        this.file = new File(directory.getFolder(), name);
    }

    public boolean exists() {
        // Uses isFile, so a folder of that name and a missing path both yield false.
        return file.isFile();
    }

    public byte[] readBytes() throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public String getPath() {
        return file.getPath();
    }

    public String getName() {
        return file.getName();
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
