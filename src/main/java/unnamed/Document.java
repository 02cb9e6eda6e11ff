package unnamed;

// The open document as a view's model sees it; its listeners hear of each change in it.
public interface Document extends com.drarovan.flt.document.core.iface.Document {
    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);
}
