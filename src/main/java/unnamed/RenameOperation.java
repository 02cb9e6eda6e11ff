package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * A pending rename of a file: its name (without the extension, which a rename keeps) and the new name given.
 * Applying it renames the file on disk, unless the new name is taken, and points the samples at the new file.
 */
public class RenameOperation {
    private final File file;
    private String newName;
    private final Runnable done;

    public RenameOperation(final File file, final Runnable done) {
        this.file = file;
        this.done = done;
    }

    public File getFile() {
        return file;
    }

    public String getName() {
        final String name = file.getName();
        final int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public void setName(final String name) {
        this.newName = name;
    }

    /** Renames the file to the name given; nothing to do when none was or it is the same. */
    public void apply() throws RenameException {
        if (newName == null || newName.equals(getName())) {
            done.run();
            return;
        }
        if (newName.isEmpty() || newName.contains(File.separator)) {
            throw new RenameException("not a file name: \"" + newName + "\"");
        }
        final String name = file.getName();
        final int dot = name.lastIndexOf('.');
        final File target = new File(file.getParentFile(), newName + (dot > 0 ? name.substring(dot) : ""));
        if (target.exists()) {
            throw new RenameException("the name " + target.getName() + " is already taken");
        }
        try {
            Files.move(file.toPath(), target.toPath());
        } catch (IOException e) {
            throw new RenameException(e.getMessage());
        }
        done.run();
        ComplexFile.fileRenamed(file, target);
    }
}
