package unnamed;

// The object an inspector view inspects.
public interface InspectorTarget extends com.drarovan.ramona.core.InspectedObject {
}
