package unnamed;

/** An icon a widget shows. */
public interface IconSpec {
}
