/*
 * Checks the listener, change-tracking and disposal rules of several model nodes: a labeled node,
 * a typed observable node, a track group and a page group editor. Each test adds the shared
 * listener, which appends every event it hears to `heard`. Counting those events shows that
 * setting an equal value fires nothing, that a removed listener hears nothing, and that copies are
 * separate. The editor tests also trace how activation attaches and detaches the editor's target.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeTracker;
import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.PageGroupBinding;
import com.drarovan.ramona.core.ParamBinding;
import com.drarovan.ramona.core.ParamModel;

class ModelNodesTest {
    private final List<ValueChangeEvent> heard = new ArrayList<>();
    /**
     * Every event is cast to ValueChangeEvent, so a listener here only works for nodes that fire
     * that type.
     */
    private final ChangeListener listener = event -> heard.add((ValueChangeEvent) event);

    @Test
    void aLabeledNodeTellsItsListenersOfEachNewLabel() {
        LabeledNode node = new LabeledNode();
        ChangeTracker tracker = new ChangeTracker();
        // The tracker must be set before the first change so that the label change is recorded in
        // it.
        node.setChangeTracker(tracker);
        node.addListener(listener);
        node.setLabel("Kick");
        // Setting the same label again fires no event, so only one event is heard.
        node.setLabel("Kick");
        assertEquals("Kick", node.getLabel());
        assertEquals(1, heard.size());
        assertEquals("Kick", heard.get(0).getValue());
        // The old value of the first change is the empty label the node starts with.
        assertEquals("", heard.get(0).getOldValue());
        assertSame(node, ((NodeView) heard.get(0).getSource()).getModel());
        assertSame(NodeSpec.INSTANCE.getContext(), tracker.getChanges().get(0).property);

        // The copy keeps the label but has its own listeners, so its later change to Snare is not
        // heard here.
        LabeledNode copy = node.copy();
        assertEquals("Kick", copy.getLabel());
        copy.setLabel("Snare");
        node.removeListener(listener);
        node.setLabel("Hat");
        // Neither the copy's change nor the change made after the listener was removed reaches
        // `heard`.
        assertEquals(1, heard.size());

        node.addListener(listener);
        node.dispose();
        assertTrue(node.isDisposed());
        // After disposal, a direct label change outside a change throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> node.changeLabel("outside a change"));
    }

    @Test
    void anObservableNodeTellsItsListenersOfEachNewValue() {
        TypedNode node = new TypedNode();
        CurveSettings settings = new CurveSettings() {};
        node.addListener(listener);
        node.setValue(settings);
        // Passing the same settings object a second time is no change and fires no event.
        node.setValue(settings);
        assertSame(settings, node.getValue());
        assertEquals(1, heard.size());
        assertSame(node, ((com.drarovan.ramona.core.ValueChangeEvent) heard.get(0).getSource()).getModel());
        assertSame(ObservableNodeType.INSTANCE, node.getSetting());
        assertSame(settings, node.createTypedSelf().getValue());

        node.removeListener(listener);
        // The listener is already removed, so clearing the value to null stays unheard.
        node.setValue(null);
        assertEquals(1, heard.size());
        node.dispose();
        assertTrue(node.isDisposed());
    }

    @Test
    void aTrackGroupIsCreatedCompleteInItsDocument() {
        DocumentRoot document = new DocumentRoot() {};
        TrackGroupNode group = TrackGroupNode.create(document);
        // A group made through `create` is complete at once and belongs to the given document; its
        // copy shares that document.
        assertTrue(group.isComplete());
        assertSame(document, group.getDocument());
        TrackGroupNode copy = (TrackGroupNode) group.copyAsGroup();
        assertNotSame(group, copy);
        assertSame(document, copy.getDocument());
    }

    /**
     * An empty parameter model that can serve as a page group target for the editor.
     */
    static class Group extends ParamModel implements PageGroup {
    }

    // Records the attaching and detaching of its target.
    static class RecordingEditor extends PageGroupEditor {
        /**
         * Attach and detach calls in the order they happened.
         */
        final List<String> log = new ArrayList<>();

        @Override
        protected void targetAttached(PageGroup group) {
            log.add("attached");
        }

        @Override
        protected void targetDetached(PageGroup group) {
            log.add("detached");
        }
    }

    @Test
    void aPageGroupEditorAttachesItsTargetWhileActive() throws Exception {
        RemoteControlsPageGroupEditor type = RemoteControlsPageGroupEditor.INSTANCE;
        RecordingEditor editor = new RecordingEditor();
        Group group = new Group();
        editor.addChangeListener(listener);
        // The type writes the group into the editor's parameter field under this key, and reading
        // the same key gives back the same instance.
        type.setParamField(editor, 9294, group);
        assertSame(group, type.getParamField(editor, 9294));

        // The editor is made active before it is focused, and this is the point at which its
        // target gets attached.
        editor.setActive(true);
        // Turning the flag on through the type sets selection focus and fires exactly one event,
        // whose source is the selection-focused parameter.
        type.setBoolean(editor, 9295, true);
        assertTrue(editor.isSelectionFocused());
        assertEquals(1, heard.size());
        assertSame(type.getSelectionFocusedParam(), ((ParamBinding) heard.get(0).getSource()).getProperty());
        // The expression model resolves `page_group` to a binding whose model is the editor
        // itself.
        PageGroupBinding pageGroup = (PageGroupBinding) editor.getExpressionModel().lookup("page_group");
        assertSame(editor, pageGroup.getModel());
        assertSame(group, ((PageGroupEditor) editor.getLaneProvider()).getTarget());
        editor.checkInvariants();

        // Setting this flag mutes the editor but leaves the neighbouring flag false.
        type.setBoolean(editor, 7600, true);
        assertTrue(editor.isMuted());
        assertFalse(type.getBoolean(editor, 7601));

        // Deactivation detaches the target, so `getTarget` becomes null.
        editor.setActive(false);
        assertNull(editor.getTarget());
        // Clearing focus after deactivation fires no event, so the count stays at one.
        editor.setSelectionFocused(false);
        assertEquals(1, heard.size());
        // One attach and one detach, in that order, show that the target was attached only while
        // the editor was active.
        assertEquals(List.of("attached", "detached"), editor.log);
    }

    @Test
    void aRemovedSelectionFocusListenerHearsNoMore() {
        PageGroupEditor editor = new PageGroupEditor();
        editor.addChangeListener(listener);
        editor.removeChangeListener(listener);
        // The listener was removed before the update, so nothing is heard.
        editor.updateSelectionFocused(true);
        assertTrue(heard.isEmpty());
    }
}
