package unnamed;

// The type of the labeled nodes; its one property is the label.
public class NodeSpec extends AbstractSetting implements ValueContext {
    public static final NodeSpec INSTANCE = new NodeSpec();

    private final PropertyDefinition label = new PropertyDefinition("label", 0, this, "", 0);

    private NodeSpec() {
    }

    // The property under which the changes of a node's label are recorded and told.
    public PropertyDefinition getContext() {
        return label;
    }

    // The type keeps nothing that a change of a node affects: each node tells its own listeners.
    @Override
    public void eventOccurred(Object event) {
    }
}
