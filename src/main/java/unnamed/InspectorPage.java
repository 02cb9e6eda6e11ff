package unnamed;

// A page of the inspector.
public interface InspectorPage {
}
