package unnamed;

// The progress of a task as it is shown: its status text.
public interface ProgressMonitor {
    void setStatusText(String text);

    String getStatusText();

    // Shows the text of the key in its scope (the program has no text bundle yet, so the text is the key).
    default void visitLocalizationKey(final LocalizationScope scope, final String key) {
        setStatusText(key);
    }
}
