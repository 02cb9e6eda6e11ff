package unnamed;

// The model a view is made for (its state).
public interface ModelSource extends DataModel, Document {
}
