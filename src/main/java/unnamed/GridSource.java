package unnamed;

/** What a grid is drawn from: the time line's view and how its beat is divided. */
public interface GridSource {
    TimelineModel getTimeline();

    GridSubdivision getSubdivision();
}
