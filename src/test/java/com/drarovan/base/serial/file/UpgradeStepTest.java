/*
 * Checks how a file format upgrades a loaded document, and two concrete migrations over serial
 * object trees. Converters are keyed by timestamp and run in ascending order; those not newer than
 * the document's "upgrade_timestamp" metadata are skipped. Metadata lookups reject values that are
 * missing or have the wrong type. Each Recording converter appends its timestamp to applied, so
 * the order in which converters ran can be compared as a list.
 */
package com.drarovan.base.serial.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.TypeReference;

import unnamed.LegacyPropertyMigration;
import unnamed.MultisampleZoneVelocityUpgrader;
import unnamed.NumericProperty;
import unnamed.ObjectValue;
import unnamed.SerialObject;

class UpgradeStepTest {
    private final List<Long> applied = new ArrayList<>();

    /**
     * This converter leaves the document untouched and only records its timestamp in the test's
     * shared list.
     */
    private class Recording extends VersionedFileUpgrade {
        Recording(long timestamp) {
            super(timestamp);
        }

        @Override
        public void apply(SerialObject document) {
            applied.add(getTimestamp());
        }
    }

    @Test
    void appliesTheConvertersNewerThanTheDocumentInTimestampOrder() throws Exception {
        FileFormat format = new FileFormat(1) {
        };
        // The converters are added out of order, so the ascending runs below show that the format
        // sorts them itself.
        for (long timestamp : new long[] {30, 10, 50, 20, 40})
            format.addConverter(new Recording(timestamp));
        Map metaData = new HashMap();
        // putMetaData writes the newest converter's timestamp, 50, as upgrade_timestamp.
        format.putMetaData(metaData);
        assertEquals(50L, metaData.get("upgrade_timestamp"));

        // A document stamped 20 gets only the converters above 20, namely 30, 40 and 50; the
        // converter at 20 itself is skipped.
        format.upgrade(new SerialObject(new TypeReference(1)), Map.of("upgrade_timestamp", 20));
        assertEquals(List.of(30L, 40L, 50L), applied);
        applied.clear();
        // Without a stamp, every converter runs.
        format.upgrade(new SerialObject(new TypeReference(1)), Map.of());
        assertEquals(List.of(10L, 20L, 30L, 40L, 50L), applied);
        // A stamp given as the string "20" instead of a number is refused as invalid.
        assertThrows(InvalidMetaDataValueException.class, () -> format.upgrade(null, Map.of("upgrade_timestamp", "20")));
    }

    @Test
    void refusesMissingOrWronglyTypedMetaData() {
        Map<String, Object> metaData = Map.of("name", 3);
        // An absent key that is marked REQUIRED is reported as missing. A present value of the
        // wrong type (the number 3 where a string is asked for) is invalid even when the key is
        // not required (flags 0).
        assertThrows(MissingMetaDataValueException.class, () -> MetaDataValues.getString(metaData, "other", "", MetaDataValues.REQUIRED));
        assertThrows(InvalidMetaDataValueException.class, () -> MetaDataValues.getString(metaData, "name", "", 0));
    }

    @Test
    void migratesOnlyObjectsOfItsClassesAnywhereInTheTree() throws Exception {
        // Builds a tree in which outer (class 576) holds other (class 577), which in turn holds
        // inner (class 576). The migration acts only on class-576 objects, wherever they sit in
        // the tree. Inner's field 2202, which holds a class-205 object, is cleared. The class-205
        // object under the class-577 object stays, and outer's class-206 value is kept. The last
        // call checks that a class-576 object without field 2202 passes without an exception.
        SerialObject outer = new SerialObject(new TypeReference(576));
        SerialObject inner = new SerialObject(new TypeReference(576));
        SerialObject other = new SerialObject(new TypeReference(577));
        outer.setField(new FieldId(2202), new ObjectValue(new SerialObject(new TypeReference(206))));
        outer.setField(new FieldId(1), new ObjectValue(other));
        other.setField(new FieldId(1), new ObjectValue(inner));
        inner.setField(new FieldId(2202), new ObjectValue(new SerialObject(new TypeReference(205))));
        other.setField(new FieldId(2202), new ObjectValue(new SerialObject(new TypeReference(205))));
        new LegacyPropertyMigration().apply(outer);
        assertEquals(206, ((ObjectValue) outer.getField(new FieldId(2202)).getValue()).getObject().getClassInfo().getId());
        assertNull(inner.getField(new FieldId(2202)).getValue());
        assertEquals(205, ((ObjectValue) other.getField(new FieldId(2202)).getValue()).getObject().getClassInfo().getId());
        new LegacyPropertyMigration().apply(new SerialObject(new TypeReference(576)));
    }

    @Test
    void refusesAMissingOrWronglyTypedPropertyElement() {
        // A class-538 zone that has low_velocity but no high_velocity (1906) makes the upgrader
        // fail. The message names the property, its id and the class.
        SerialObject zone = new SerialObject(new TypeReference(538));
        zone.setField(new PropertyKey("low_velocity", 1905), new NumericProperty(0));
        MissingPropertyElementException missing = assertThrows(MissingPropertyElementException.class,
            () -> new MultisampleZoneVelocityUpgrader().apply(zone));
        assertEquals("Missing property element high_velocity (1906) in class 538", missing.getMessage());
        // A field that is set but holds null still counts as missing. An ObjectValue in its place
        // counts as the wrong type instead.
        zone.setField(new FieldId(1906), null);
        assertThrows(MissingPropertyElementException.class, () -> new MultisampleZoneVelocityUpgrader().apply(zone));
        zone.setField(new FieldId(1906), new ObjectValue(null));
        assertThrows(IncorrectPropertyElementTypeException.class, () -> new MultisampleZoneVelocityUpgrader().apply(zone));
    }
}
