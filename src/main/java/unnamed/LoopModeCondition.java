package unnamed;

// True when a zone's loop mode is not the given one (loop settings are used when it is not OFF).
public class LoopModeCondition extends NotEqualCondition {
    public LoopModeCondition(ObservableValue loopMode, LoopMode mode) {
        // Example: with mode OFF, the condition holds for LOOP and PING_PONG.
        super(loopMode, mode);
    }
}
