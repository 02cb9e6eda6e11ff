package unnamed;

/** A widget that shows a time line's grid. */
public interface GridInfoWidget {
}
