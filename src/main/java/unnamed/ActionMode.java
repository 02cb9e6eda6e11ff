package unnamed;

// What an action does to a boolean value.
public enum ActionMode {
    SET_TO_FALSE,
    SET_TO_TRUE,
    TOGGLE,
    ON_WHILE_PRESSED,
    OFF_WHILE_PRESSED;
}
