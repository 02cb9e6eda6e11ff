package unnamed;

// The edit that a change of a note is part of (callers pass none: each change is part of the open edit).
public class EditScope {
}
