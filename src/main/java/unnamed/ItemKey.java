package unnamed;

// What an item of a list node is looked up by.
public interface ItemKey {
}
