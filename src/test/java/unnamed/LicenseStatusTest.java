/*
 * Merges licence records into a status and checks how they combine. The record of highest priority
 * names the licence, flags add up, and limits take the maximum. Feature nodes and their children
 * become entries, and a primary record's date bounds which content entries are valid. Further
 * cases cover invalid records, compatibility between statuses, and applying an active state to a
 * copy.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class LicenseStatusTest {
    /**
     * The two feature ids; CLIP appears only as a child of DEVICE, in the studio record.
     */
    private static final UUID DEVICE = UUID.fromString("00000000-0000-0000-0000-000000000020");
    private static final UUID CLIP = UUID.fromString("00000000-0000-0000-0000-000000000030");
    /**
     * Three instants in increasing order. Entries carry the first and last, and the middle one is
     * the expiry passed with the primary record.
     */
    private static final Date JANUARY = new Date(1_700_000_000_000L);
    private static final Date JUNE = new Date(1_715_000_000_000L);
    private static final Date DECEMBER = new Date(1_730_000_000_000L);

    // A standard record of low priority and a primary one of higher priority that expires in June.
    private static LicenseInfo standard() {
        return new LicenseInfo(1, 1) {{
            standard = true;
            edition = "Essentials";
            productName = "Float Essentials";
            export = true;
            maxTracks = 8;
            maxClips = 16;
            noTrackLimit = true;
            noDeviceLimit = true;
            featureNodes.add(new FeatureNode(DEVICE, 20));
            entryNodes.add(new EntryNode("packs", "drums", JANUARY));
        }};
    }

    /**
     * The primary record: id 2, priority 5, and the only one with a key, a flag set and a child
     * feature.
     */
    private static LicenseInfo studio() {
        return new LicenseInfo(2, 5) {{
            primary = true;
            edition = "Studio";
            productName = "Float Studio";
            key = "studio-key";
            save = true;
            anyLicense = true;
            maxTracks = 64;
            maxClips = 4;
            noTrackLimit = true;
            flags = new int[] { 3, 4 };
            FeatureNode device = new FeatureNode(DEVICE, 20);
            device.getChildren().add(new FeatureNode(CLIP, 30));
            featureNodes.add(device);
            entryNodes.add(new EntryNode("packs", "strings", DECEMBER));
        }};
    }

    @Test
    void mergesRecordsOfDifferentPriority() {
        LicenseStatus status = new LicenseStatus();
        status.mergeLicense(standard(), null);
        status.mergeLicense(studio(), JUNE);

        // the record of highest priority names the licence and sets the expiry
        assertEquals("Studio", status.getEdition());
        assertEquals("Float Studio", status.getProductName());
        assertEquals("studio-key", status.getPrimaryKey());
        assertEquals(2, status.getPrimaryId());
        assertTrue(status.isFromPrimaryState());
        // access flags add up, limits take the highest, "no limit" holds only if every record has it
        assertTrue(status.hasUnlimited() && status.hasTrialFlag() && status.hasAnyFlag());
        assertEquals(64, status.getMaxTracks());
        // Clips take 16 from the standard record over 4 from the primary one.
        assertEquals(16, status.getMaxClips());
        assertTrue(status.hasNoTrackLimit());
        // Only the standard record lifts the device limit, so the merged status does not.
        assertFalse(status.hasDeviceFlag());
        assertEquals(Set.of(3, 4), status.getFlagSet());
        // features of every type, with their children
        assertTrue(status.hasDeviceEntry(DEVICE));
        // CLIP is found as a clip entry only, through its parent in the studio record.
        assertTrue(status.hasClipEntry(CLIP));
        assertFalse(status.hasClipEntry(DEVICE));
        // Both records add DEVICE under type 20, which collapses to a single entry.
        assertEquals(1, status.getFeatureMap20().size());
        assertTrue(status.containsId(1) && status.containsId(2));
    }

    /**
     * Drums, dated at the first instant, falls before the expiry and is valid. Strings, dated
     * after it, is not, and an entry never listed is never valid.
     */
    @Test
    void anEntryIsValidOnlyIfReleasedBeforeTheExpiry() {
        LicenseStatus status = new LicenseStatus();
        status.mergeLicense(standard(), null);
        status.mergeLicense(studio(), JUNE);
        assertTrue(status.isEntryValid("packs", "drums"));
        assertFalse(status.isEntryValid("packs", "strings"));
        assertFalse(status.isEntryValid("packs", "brass"));

        // the primary licence merged again with a later date extends it; a null date lifts the expiry
        status.mergeLicense(studio(), DECEMBER);
        // A release time equal to the expiry is not valid, but one millisecond later it is. An
        // earlier date merged after that does not shorten the expiry.
        assertFalse(status.isEntryValid("packs", "strings"));
        status.mergeLicense(studio(), new Date(DECEMBER.getTime() + 1));
        assertTrue(status.isEntryValid("packs", "strings"));
        status.mergeLicense(studio(), JANUARY);
        assertTrue(status.isEntryValid("packs", "strings"));
        status.mergeLicense(studio(), null);
        assertTrue(status.isEntryValid("packs", "strings"));

        LicenseStatus unlimited = new LicenseStatus();
        // A record with unlimited access makes any entry valid, even one never listed, despite an
        // expiry.
        unlimited.mergeLicense(new LicenseInfo(7, 1) {{ unlimitedAccess = true; }}, JANUARY);
        assertTrue(unlimited.isEntryValid("packs", "anything"));
    }

    /**
     * Invalid standard and primary records leave the status valid. An invalid record of neither
     * kind makes it invalid and non-standard, and its full access grants DEVICE without any
     * feature node.
     */
    @Test
    void anInvalidRecordThatIsNeitherStandardNorPrimaryInvalidatesTheStatus() {
        LicenseStatus status = new LicenseStatus();
        status.mergeLicense(new LicenseInfo(3, 1) {{ standard = true; valid = false; }}, null);
        status.mergeLicense(new LicenseInfo(4, 1) {{ primary = true; valid = false; }}, null);
        assertTrue(status.isValid());
        status.mergeLicense(new LicenseInfo(5, 1) {{ valid = false; fullAccess = true; }}, null);
        assertFalse(status.isValid());
        assertTrue(status.isNonStandard());
        assertTrue(status.hasEntry(DEVICE));
    }

    /**
     * Large covers small because 64 tracks cover 8, but not the reverse. A copy made by the copy
     * constructor is compatible with its source.
     */
    @Test
    void aStatusIsCompatibleIfItsLimitsCoverTheOthers() {
        LicenseStatus small = new LicenseStatus();
        small.mergeLicense(new LicenseInfo(1, 1) {{ maxTracks = 8; noExpiry = true; }}, null);
        LicenseStatus large = new LicenseStatus();
        large.mergeLicense(new LicenseInfo(2, 1) {{ maxTracks = 64; noExpiry = true; }}, null);
        assertTrue(large.isCompatibleWith(small));
        assertFalse(small.isCompatibleWith(large));
        assertTrue(small.isCompatibleWith(new LicenseStatus(small)));
    }

    /**
     * The active state and level are set on the copy, which then no longer matches an empty
     * status. Its limits still come from the standard record alone, and no full access flag is
     * added.
     */
    @Test
    void anActiveStateMergesItsRecordWithoutGrantingAnything() {
        LicenseStatus status = new LicenseStatus();
        status.mergeLicense(standard(), null);
        LicenseStatus active = new LicenseStatus(status);
        active.applyActiveState(null, LicenseState.ACTIVE, 2);
        assertEquals(LicenseState.ACTIVE, active.getActiveState());
        assertEquals(2, active.getActiveLevel());
        assertFalse(active.matchesStatus(new LicenseStatus()));
        assertEquals(8, active.getMaxTracks());
        assertTrue(active.hasNoTrackLimit() && active.hasDeviceFlag());
        assertFalse(active.hasFullAccessFlag2());
    }
}
