package unnamed;

// How an action runs.
public class ActionOptions {
}
