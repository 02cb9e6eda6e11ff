package unnamed;

/**
 * Elements added to or removed from a list property: the list, the index of the first and their count.
 */
public class ListChangeEvent {
    private final Object list;
    private final int index;
    private final int count;
    private final boolean added;

    public ListChangeEvent(Object list, int index, int count, boolean added) {
        this.list = list;
        this.index = index;
        this.count = count;
        this.added = added;
    }

    public Object getList() {
        return list;
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }

    public boolean isAdded() {
        return added;
    }
}
