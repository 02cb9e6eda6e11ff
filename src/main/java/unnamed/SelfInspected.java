package unnamed;

// A document object an inspector shows that is its own inspector context: it holds only itself and is the source of
// its fields' histograms.
public interface SelfInspected extends InspectorTarget, InspectorContext, Displayable {
    @Override
    default boolean isEmpty() {
        return false;
    }

    @Override
    default com.drarovan.ramona.core.InspectedObject getInspectedObject() {
        return this;
    }

    @Override
    default Object getHistogramSource() {
        return this;
    }

    @Override
    default Object find(Class type) {
        return type.isInstance(this) ? this : null;
    }
}
