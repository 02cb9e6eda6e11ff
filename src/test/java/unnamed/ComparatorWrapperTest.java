/*
 * Tests ComparatorWrapper over a ListSource. It hands out one view per list id, sorted by the
 * comparator and filtered by the current Restriction, and keeps that view in step as the source
 * list changes. Each change of restriction is reported to the view's listeners, while owner and
 * read-only questions pass straight to the source. Lists and Prefix are minimal implementations of
 * the two interfaces it needs.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ComparatorWrapperTest {
    // Lists of words by id.
    static class Lists implements ListSource {
        final Map<Object, ObservableList> lists = new HashMap<>();

        public Object getOwner() {
            return "library";
        }

        public ObservableCollection getList(Object id) {
            // A list is created on its first request, so hasList is true only for ids already
            // asked for.
            return lists.computeIfAbsent(id, key -> new ObservableList());
        }

        public boolean hasList(Object id) {
            return lists.containsKey(id);
        }

        public boolean isReadOnly(Object id) {
            // Only the id "presets" is read-only.
            return "presets".equals(id);
        }
    }

    // Accepts the words starting with a prefix; a longer prefix is more restrictive.
    record Prefix(String prefix) implements Restriction {
        public boolean accepts(Object item) {
            return ((String) item).startsWith(prefix);
        }

        public RestrictionChange compareWith(Restriction previous) {
            // A null previous restriction, or a prefix that extends the previous one, is
            // MORE_RESTRICTIVE; anything else is DIFFERENT. Prefix itself never returns
            // LESS_RESTRICTIVE.
            return previous == null || prefix.startsWith(((Prefix) previous).prefix) ? RestrictionChange.MORE_RESTRICTIVE : RestrictionChange.DIFFERENT;
        }
    }

    private static List<Object> items(ObservableCollection list) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            items.add(list.get(i));
        }
        return items;
    }

    @Test
    void handsOutSortedRestrictedViewsAndPassesRestrictionChangesOn() {
        Lists lists = new Lists();
        // Reverse order with prefix "b" drops "pad" and puts "beat" before "bass".
        ComparatorWrapper wrapper = new ComparatorWrapper(lists, Comparator.reverseOrder(), new Prefix("b"));
        ObservableList sounds = (ObservableList) lists.getList("sounds");
        sounds.add("bass");
        sounds.add("beat");
        sounds.add("pad");

        ObservableCollection view = wrapper.getList("sounds");
        assertSame(view, wrapper.getList("sounds"));
        assertEquals(List.of("beat", "bass"), items(view));

        List<Object> heard = new ArrayList<>();
        // The listener records the value of each ValueChangeEvent it receives.
        view.addListener(event -> heard.add(((ValueChangeEvent) event).getValue()));
        // "bell" appears in the view at its sorted place. The event for this add carries the view
        // itself as its value, which is the first entry expected in heard.
        sounds.add("bell");
        assertEquals(List.of("bell", "beat", "bass"), items(view));

        // Narrowing "b" to "be" reports MORE_RESTRICTIVE. Clearing the restriction reports
        // LESS_RESTRICTIVE, and clearing it again reports nothing.
        wrapper.setRestriction(new Prefix("be"));
        assertEquals(List.of("bell", "beat"), items(view));
        wrapper.setRestriction(null);
        assertEquals(List.of("pad", "bell", "beat", "bass"), items(view));
        wrapper.setRestriction(null);
        assertEquals(List.of(view, RestrictionChange.MORE_RESTRICTIVE, RestrictionChange.LESS_RESTRICTIVE), heard);

        // Owner and read-only answers come straight from the wrapped Lists.
        assertEquals("library", wrapper.getOwner());
        assertEquals(true, wrapper.isReadOnly("presets"));
    }
}
