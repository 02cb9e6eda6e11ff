package unnamed;

// The cue marker a cue inspector shows, with its position.
public interface CueTarget extends InspectorTarget, InspectorContext {
    NumericParameter getPosition();
}
