package unnamed;

// The scope of a text's key: the group of texts it is looked up in.
public enum LocalizationScope {
    /**
     * TASKS is the only scope.
     */
    TASKS
}
