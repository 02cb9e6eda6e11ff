package unnamed;

// Which note a device playing one voice plays when several are held.
public enum MonoPriority implements ChoiceItem {
    LAST,
    LOW,
    HIGH
}
