/*
 * Checks how the program turns its licence records, each paired with a date, into one status. With
 * no records the program runs as a demo with no tracks and knows only one fixed entry id. With one
 * record it takes that record's product name and track limit.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import unnamed.LicenseInfo;
import unnamed.LicenseStatus;

class LicenceStatusJoinTest {
    @Test
    void theProgramRunsWithTheStatusOfTheRecordsItHas() {
        LicenseStatus none = Main.licenseStatus(Map.of());
        assertEquals("Example Workstation Demo, no licence", Main.describe(none));
        assertTrue(none.hasEntry(UUID.fromString("4b59d46a-83d8-4bbc-9929-03922524eeb0")));
        assertFalse(none.hasEntry(UUID.randomUUID()));
        assertFalse(none.isEntryValid("packs", "drums"));
        assertEquals(0, none.getMaxTracks());

        // Double-brace initialisation sets the record's fields in an anonymous subclass. The map
        // pairs the record with the current time.
        LicenseInfo record = new LicenseInfo(9, 3) {{ productName = "Float Studio"; anyLicense = true; maxTracks = 32; }};
        LicenseStatus status = Main.licenseStatus(Map.of(record, new Date()));
        assertEquals("Float Studio", Main.describe(status));
        assertEquals(32, status.getMaxTracks());
    }
}
