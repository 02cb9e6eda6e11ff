package unnamed;

import com.drarovan.flt.app.AppServices;

// Shows the progress of a bounce (or of an onset analysis's conversion) under its title while it runs (the program
// has no progress dialog yet: a notification, which the main window shows, at each tenth).
public class ProgressWindow implements ProgressHandler {

    public ProgressWindow(final BounceTask task, final AppServices application, final String title) {
        this.title = title;
    }

    public void open() {
        Notifier.show(title + " ...", 2);
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(final double progress) {
        if (progress < this.progress) { // a conversion again: its progress starts anew
            this.progress = 0;
        }
        if ((int) (progress * 10) > (int) (this.progress * 10)) {
            Notifier.show(title + ": " + (int) (progress * 100) + "%", 2);
        }
        this.progress = progress;
    }

    public void close() {
        Notifier.show(title + ": done", 3);
    }

    private final String title;
    private double progress;
}
