package unnamed;

/** How a widget is sized along one axis. */
public interface SizeSpec {
}
