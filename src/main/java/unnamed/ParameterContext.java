package unnamed;

// An inspector context whose objects are parameters.
public interface ParameterContext extends InspectorContext {
}
