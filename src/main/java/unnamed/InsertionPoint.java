package unnamed;

// Where pasted or dropped content goes: inserting it there gives what was made of it.
public interface InsertionPoint {
    Object insert(ClipboardContent content);
}
