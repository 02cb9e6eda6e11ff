package unnamed;

// Widgets laid over each other.
public class Stack extends SettingsWidget {
    public static Stack create() {
        return new Stack();
    }
}
