package unnamed;

// The end of an edit of a control: the value it ends with.
public interface ValueCommitEvent {
    Object getValue();
}
