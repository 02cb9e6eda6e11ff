package unnamed;

// A document object an inspector shows: it is its own inspector context, holds only itself and is the source of
// its fields' histograms.
public abstract class InspectableItem extends DocumentItem implements InspectorTarget, InspectorContext, Displayable {
    private final String name;

    protected InspectableItem(String name) {
        this.name = name;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public com.drarovan.ramona.core.InspectedObject getInspectedObject() {
        return this;
    }

    @Override
    public Object getHistogramSource() {
        return this;
    }

    @Override
    public Object find(Class type) {
        return type.isInstance(this) ? this : null;
    }
}
