package unnamed;

public interface ClipProvider {
    /** Binds the widget property named by the slot to the given property: the widget shows and edits its value. */
    static void bind(com.drarovan.ramona.core.Binding slot, Object property) {
        ContentNode.bind(slot, property);
    }
}
