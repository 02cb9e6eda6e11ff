package unnamed;

/** A name entered in a name editor. */
public class NameEvent {
    private final String name;

    public NameEvent(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
