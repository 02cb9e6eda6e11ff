package unnamed;

// What an inspector view is built for: the object it inspects, the other objects it holds (found by type), and
// the source of the histograms its fields show; empty when there is nothing to inspect.
public interface InspectorContext extends Lookup {
    boolean isEmpty();

    com.drarovan.ramona.core.InspectedObject getInspectedObject();

    Object getHistogramSource();
}
