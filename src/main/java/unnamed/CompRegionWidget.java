package unnamed;

/** A time line of comp regions. */
public interface CompRegionWidget {
}
