package unnamed;

/** Where a menu entry was chosen from. */
public interface MenuItemContext {
}
