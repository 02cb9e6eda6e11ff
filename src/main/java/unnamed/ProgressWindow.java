package unnamed;

import com.drarovan.flt.app.AppServices;

// Shows the progress of a bounce under its title while it runs (the program has no progress dialog yet: a line on
// standard output at each tenth).
public class ProgressWindow {

    public ProgressWindow(final BounceTask task, final AppServices application, final String title) {
        this.title = title;
    }

    public void open() {
        System.out.println(title + " ...");
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(final double progress) {
        if ((int) (progress * 10) > (int) (this.progress * 10)) {
            System.out.println(title + ": " + (int) (progress * 100) + "%");
        }
        this.progress = progress;
    }

    public void close() {
        System.out.println(title + ": done");
    }

    private final String title;
    private double progress;
}
