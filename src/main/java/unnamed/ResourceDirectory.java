package unnamed;

import java.io.File;

// A folder of resources (the program's Nitro library).
public class ResourceDirectory {
    private final File folder;

    public ResourceDirectory(final File folder) {
        this.folder = folder;
    }

    public File getFolder() {
        return folder;
    }

    @Override
    public String toString() {
        return folder.getPath();
    }
}
