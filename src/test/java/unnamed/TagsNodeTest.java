/*
 * Checks the list operations of a TagsNode, both called directly and through the TagsMetadataField
 * type under field id 5572. It also checks the change events its listeners hear, which the shared
 * listener records as short strings in heard.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ListRef;

class TagsNodeTest {
    private final TagsMetadataField type = TagsMetadataField.INSTANCE;
    private final List<String> heard = new ArrayList<>();
    /**
     * Records each ListChangeEvent as + for added or - for removed, followed by the index, x, and
     * the count of items.
     */
    private final ItemListener listener = event -> {
        ListChangeEvent change = (ListChangeEvent) event;
        heard.add((change.isAdded() ? "+" : "-") + change.getIndex() + "x" + change.getCount());
    };

    @Test
    void aTagsNodeTellsItsListenersOfItemsInsertedAndRemoved() {
        TagsNode tags = type.newItem();
        ListItem drums = new ListItem();
        ListItem live = new ListItem();
        ListItem loops = new ListItem();
        type.addListener(tags, 5572, listener);
        type.insertItem(tags, 5572, drums, 0);
        tags.add(live);
        tags.insert(loops, 0);
        // Inserting loops at 0 shifts drums to index 1 and live to index 2.
        assertEquals(List.of(loops, drums, live), type.getValues(tags, 5572));
        assertEquals(3, type.sizeOf(tags, 5572));
        assertSame(drums, type.getItemAt(tags, 5572, 1));
        assertEquals(2, type.indexOf(tags, 5572, live));

        type.removeItem(tags, 5572, drums, 1, false);
        type.clearValues(tags, 5572);
        assertEquals(0, tags.size());
        assertTrue(tags.getItems().isEmpty());
        // drums is inserted at 0 and live appended at 1, then loops goes in at 0. Removing drums
        // from 1 follows, and clearing removes the two items left, from index 0.
        assertEquals(List.of("+0x1", "+1x1", "+0x1", "-1x1", "-0x2"), heard);
        assertSame(tags, ((ListRef) tags.newView()).getModel());
    }

    @Test
    void aRemovedListenerHearsNoMoreAndNullItemsAreRefused() {
        TagsNode tags = new TagsNode();
        tags.addListener(listener);
        // The listener is added on the node but removed through the type; the add that follows is
        // not heard.
        type.removeListener(tags, 5572, listener);
        tags.add(new ListItem());
        assertTrue(heard.isEmpty());
        // Inserting null is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> tags.insertAt(null, 0));
    }
}
