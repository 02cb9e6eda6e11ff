package unnamed;

// The progress of a running task as the task manager shows it: its text and how far it is (0..1).
public class ProgressMonitor {
    private volatile String text = "";
    private volatile double progress;

    // Shows the text of the key in its scope (the program has no text bundle yet, so the text is the key).
    public void visitLocalizationKey(final LocalizationScope scope, final String key) {
        text = key;
    }

    public String getText() {
        return text;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(final double progress) {
        this.progress = progress;
    }
}
