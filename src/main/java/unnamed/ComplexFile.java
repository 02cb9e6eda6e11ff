package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** The file of a sample; it follows its file when the program renames it. */
public class ComplexFile {
    private static final Map<ComplexFile, Boolean> LIVE = Collections.synchronizedMap(new WeakHashMap<>());

    private File file;

    public ComplexFile(final File file) {
        this.file = file;
        LIVE.put(this, Boolean.TRUE);
    }

    public File getFile() {
        return file;
    }

    /** Points every sample file at the old file at the new one. */
    public static void fileRenamed(final File from, final File to) {
        synchronized (LIVE) {
            for (final ComplexFile complexFile : LIVE.keySet()) {
                if (complexFile.file.equals(from)) {
                    complexFile.file = to;
                }
            }
        }
    }
}
