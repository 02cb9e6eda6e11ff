package unnamed;

// The default state of the data views.
public class DataViewState implements StateValues, StateDefaults, MutableState, RawState, StateSnapshot {
    public static final DataViewState INSTANCE = new DataViewState();

    private DataViewState() {
    }
}
