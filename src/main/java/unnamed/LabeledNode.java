package unnamed;

// A node with a label.
public class LabeledNode extends ValueNode {
    /**
     * Does nothing beyond what ValueNode's constructor does.
     */
    public LabeledNode() {
    }
}
