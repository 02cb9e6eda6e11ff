package unnamed;

// The page group of remote controls that a page-group widget edits.
public interface PageGroup {
}
