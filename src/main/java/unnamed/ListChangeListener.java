package unnamed;

/**
 * Listens to the changes of a list property; the event is a {@link ListChangeEvent}.
 */
public interface ListChangeListener extends ChangeListener {
}
