package unnamed;

// A document object an inspector shows: it is its own inspector context, holds only itself and is the source of
// its fields' histograms.
public abstract class InspectableItem extends DocumentItem implements SelfInspected {
    private final String name;

    protected InspectableItem(String name) {
        this.name = name;
    }

    @Override
    public String getTitle() {
        return name;
    }
}
