package unnamed;

import java.io.File;

// Where a preset of a format comes from: its file.
public interface FormatSource {
    File getFile();
}
