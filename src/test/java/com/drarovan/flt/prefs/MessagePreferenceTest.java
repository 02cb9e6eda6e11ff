/*
 * Checks that the preference base type's message factory builds an entry that carries its text, is
 * visible, has information level and cannot be dismissed.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import unnamed.MessageLevel;

class MessagePreferenceTest {
    @Test
    void aMessageEntryIsVisibleInformationAndNotDismissible() {
        // The factory's declared return type is the base type, so the concrete class is checked
        // separately.
        AbstractPreference entry = AbstractPreference.message("kept in a file");
        assertInstanceOf(MessagePreference.class, entry);
        assertEquals("kept in a file", entry.getMessage());
        assertTrue(entry.isVisible());
        assertEquals(MessageLevel.INFORMATION, entry.getLevel());
        assertFalse(entry.isDismissible());
    }
}
