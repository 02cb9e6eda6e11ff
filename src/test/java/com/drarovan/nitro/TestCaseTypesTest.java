/*
 * Checks two type objects that read, write and listen to properties by numeric id, through typed
 * accessors for int, string, object and list properties. A listener registered on an id hears
 * later changes to that id. An accessor of the wrong kind for an id throws
 * IllegalArgumentException.
 */
package com.drarovan.nitro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeTracker;

import unnamed.ListChangeEvent;
import unnamed.ValueChangeEvent;

class TestCaseTypesTest {
    @Test
    void testCaseStateIsReadWrittenAndListenedToById() {
        ExecutionTestCase type = ExecutionTestCase.INSTANCE;
        TestCaseState state = type.getState();
        ChangeTracker tracker = new ChangeTracker();
        state.setChangeTracker(tracker);
        CompilerCacheEntry entry = new CompilerCacheEntry();
        AudioPort port = new AudioPort();
        List<Object> heard = new ArrayList<>();
        // Both listeners are registered before any value is applied, so the object change and the
        // port insertion below are heard in that order: the entry, then index 0.
        type.setPortProperty(state, 8568, event -> heard.add(((ValueChangeEvent) event).getValue()));
        type.setConnection(state, 8570, event -> heard.add(((ListChangeEvent) event).getIndex()));

        type.applyIntProperty(state, 8569, 4);
        type.applyStringProperty(state, 8567, "sine");
        // Storing the entry makes state its parent, and adding the port gives the port the state's
        // change tracker.
        type.applyObjectProperty(state, 8568, entry);
        type.setPortAt(state, 8570, port, 0);

        assertEquals(4, type.getIntProperty(state, 8569));
        assertEquals("sine", type.getStringProperty(state, 8567));
        assertSame(entry, type.getObjectProperty(state, 8568));
        assertSame(state, entry.getParent());
        assertSame(tracker, port.getChangeTracker());
        assertEquals(1, type.getPortCount(state, 8570));
        assertEquals(0, type.indexOfPort(state, 8570, port));
        assertEquals(List.of(entry, 0), heard);
        // Across all these calls, only one change reaches the tracker.
        assertEquals(1, tracker.getChanges().size());
        assertEquals("", type.nameProperty().getDefaultValue());
        assertThrows(IllegalArgumentException.class, () -> type.getIntProperty(state, 8567));
    }

    @Test
    void compilerCacheEntryHasItsDefaultsAndItsListsByPropertyId() {
        CompilerCacheEntry2 type = CompilerCacheEntry2.INSTANCE;
        CompilerCacheEntry entry = type.createEntry();
        NitroValue input = new NitroValue();
        List<Object> heard = new ArrayList<>();
        type.addListItem(entry, 8548, event -> heard.add(((ListChangeEvent) event).isAdded()));

        // The list listener hears this insertion as an added item. 8545 is never set and keeps its
        // default of 256.
        type.setListEntry(entry, 8548, input, 0);
        type.setIntValue(entry, 8544, 48000);
        type.setStringValue(entry, 8537, "define void @process()");

        assertEquals(256, type.getIntField(entry, 8545));
        assertEquals(48000, type.getIntField(entry, 8544));
        assertEquals("define void @process()", type.getStringValue(entry, 8537));
        assertEquals(1, type.getListCount(entry, 8548));
        assertSame(input, type.getListEntry(entry, 8548, 0));
        assertEquals(List.of(Boolean.TRUE), heard);
        assertThrows(IllegalArgumentException.class, () -> type.getListCount(entry, 8544));
    }
}
