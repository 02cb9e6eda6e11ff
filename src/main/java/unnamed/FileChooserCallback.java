package unnamed;

import java.io.File;

/** Hears what came of a file chooser: the chosen file, or that it was cancelled; names the chooser's title. */
public interface FileChooserCallback {
    void fileChosen(File file);

    void cancelled();

    String getTitleKey();
}
