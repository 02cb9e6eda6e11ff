package unnamed;

// A request to run an insertion action.
public class InsertionRequest extends ActionRequest {
}
