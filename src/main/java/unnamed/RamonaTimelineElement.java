package unnamed;

/** An element of a time line. */
public interface RamonaTimelineElement {
}
