package unnamed;

// What a launched clip does when its launch key is released; DEFAULT stands for the document's default.
public enum ReleaseAction {
    DEFAULT,
    NONE,
    STOP,
    RETURN,
    FOLLOW
}
