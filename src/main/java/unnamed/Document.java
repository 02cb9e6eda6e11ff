package unnamed;

// The open document as a view's model sees it.
public interface Document extends com.drarovan.flt.document.core.iface.Document {
}
