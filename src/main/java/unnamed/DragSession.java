package unnamed;

import java.io.File;
import java.util.List;

// A drag in progress: the files it carries.
public class DragSession {
    private final List<File> files;

    public DragSession(final List<File> files) {
        this.files = files;
    }

    public List<File> getFiles() {
        return files;
    }
}
