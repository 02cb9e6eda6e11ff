package unnamed;

// The files a document refers to.
public interface FileRegistry {
    int getMissingFileCount();
}
