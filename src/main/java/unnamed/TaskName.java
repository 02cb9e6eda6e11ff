package unnamed;

// The name a background task is shown with.
public class TaskName {

    public TaskName(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    private final String text;
}
