package unnamed;

import java.util.List;
import java.util.function.Supplier;

/** The objects of a lane of the time line (a track's clips or comp regions), as the lane's owner has them. */
public class RegionList {
    private final Supplier<List<? extends IndexedPoint>> items;

    public RegionList(final Supplier<List<? extends IndexedPoint>> items) {
        this.items = items;
    }

    public List<? extends IndexedPoint> getItems() {
        return items.get();
    }

    /** The object that covers the given time (the last one, where they overlap), or null. */
    public IndexedPoint findAt(final double time) {
        IndexedPoint found = null;
        for (final IndexedPoint item : items.get()) {
            if (time >= item.getTime() && time < item.getEndTime()) {
                found = item;
            }
        }
        return found;
    }
}
