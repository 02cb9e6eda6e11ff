package unnamed;

// The lists of an owner, each under its id.
public interface ListSource {
    Object getOwner();

    ObservableCollection getList(Object id);

    boolean hasList(Object id);

    boolean isReadOnly(Object id);
}
