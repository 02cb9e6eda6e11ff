package unnamed;

import com.drarovan.ramona.core.ModelCopier;

// A node holding settings whose listeners hear each change of them.
public class TypedNode extends AbstractObservableNode implements EditableValue {
    public TypedNode() {
    }

    @Override
    public TypedNode createTypedSelf() {
        return new ModelCopier().copy(this);
    }

    @Override
    public ObservableNodeType getBaseSelf() {
        return ObservableNodeType.INSTANCE;
    }
}
