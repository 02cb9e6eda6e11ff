package unnamed;

import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.FileDialog;
import java.io.File;
import java.util.List;

/**
 * Lets the user choose a file with the file dialog of the display a view is shown on, titled with the text of
 * the callback's title key, and hands the chosen file (or the cancelling) to the callback. A view that is not
 * shown has no display to open a dialog on, which cancels the choice.
 */
public class FileChooser {
    private final FileChooserCallback callback;

    protected FileChooser(FileChooserCallback callback) {
        this.callback = callback;
    }

    public static FileChooser create(FileChooserCallback callback) {
        return new FileChooser(callback);
    }

    public FileChooserCallback getCallback() {
        return callback;
    }

    public void showFor(ViewComponent owner) {
        Display display = owner.getDisplay();
        if (display == null) {
            callback.cancelled();
            return;
        }
        FileDialog dialog = display.createFileDialog();
        dialog.setTitle(Localization.translate(callback.getTitleKey()));
        dialog.show(this::chosen);
    }

    /** The dialog's answer: the chosen files, null when it was cancelled. */
    void chosen(List<File> files) {
        if (files == null || files.isEmpty()) {
            callback.cancelled();
        } else {
            callback.fileChosen(files.get(0));
        }
    }
}
