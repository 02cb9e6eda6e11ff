package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

// A sorted view of the items of a list that a restriction accepts (all when there is none). It follows the
// list and its restriction; its listeners hear each change of it (the event's value is this view when the
// list changed, the RestrictionChange when the restriction did).
public class RestrictedList extends ChangeDispatcher implements ObservableCollection {
    private final ObservableList source;
    private final Comparator comparator;
    private Restriction restriction;
    private final List items = new ArrayList();

    public RestrictedList(ObservableList source, Comparator comparator, Restriction restriction) {
        this.source = source;
        this.comparator = comparator;
        this.restriction = restriction;
        source.addListener(event -> {
            update();
            fireValueChanged(this, this, null);
        });
        update();
    }

    public void setRestriction(Restriction restriction, RestrictionChange change) {
        this.restriction = restriction;
        update();
        fireValueChanged(this, change, null);
    }

    private void update() {
        items.clear();
        for (int i = 0; i < source.size(); i++) {
            Object item = source.get(i);
            if (restriction == null || restriction.accepts(item)) {
                items.add(item);
            }
        }
        if (comparator != null) {
            items.sort(comparator);
        }
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }
}
