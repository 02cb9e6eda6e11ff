package unnamed;

// A request to run an action.
public class ActionRequest {
}
