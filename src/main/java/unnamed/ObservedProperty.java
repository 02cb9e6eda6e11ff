package unnamed;

/** A property whose notifications a panel controller hears. */
public interface ObservedProperty {
}
