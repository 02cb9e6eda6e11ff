package unnamed;

// Where an action runs (the view of its menu).
public class ActionContext {
}
