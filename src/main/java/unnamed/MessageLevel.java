package unnamed;

/** How much a message of the program matters. */
public enum MessageLevel {
    INFORMATION
}
