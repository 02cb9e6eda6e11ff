package unnamed;

/**
 * Listens to the changes of a property; the event is a {@link ValueChangeEvent}.
 */
public interface ChangeListener {
    void eventOccurred(Object event);
}
