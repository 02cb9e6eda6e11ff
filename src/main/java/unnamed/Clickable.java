package unnamed;

// A widget that acts on a click: a button runs its action, a switch turns over, a selector steps to its next choice.
public interface Clickable {
    void click();
}
