/*
 * Checks the program's file formats. The document-related format upgrades a small hand-built
 * document using only converters whose timestamp is later than the one it is given. The program's
 * format list has a fixed length and a fixed converter count per format. The constructor builds
 * the document; JUnit makes a new test instance for each test method, so an upgrade in one test
 * never reaches the other.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.TypeReference;
import com.drarovan.base.serial.file.VersionedFileUpgrade;
import com.drarovan.flt.file.format.FloatDeviceContentsFileFormat;
import com.drarovan.flt.file.format.FloatDocumentRelatedFileFormat;
import com.drarovan.flt.file.format.FloatFileFormat;

import unnamed.DeviceContentsUpgradeStep7;
import unnamed.NumericProperty;
import unnamed.ObjectValue;
import unnamed.SerialObject;

class FileFormatsTest {
    // A document holding a multisample zone preset and an object of class 576 whose field 2202 holds a class 205 object.
    private final SerialObject document = new SerialObject(new TypeReference(1));
    private final SerialObject zone = new SerialObject(new TypeReference(538));
    private final SerialObject legacy = new SerialObject(new TypeReference(576));

    FileFormatsTest() {
        // The fields are set with keys that carry both a name and an id. velocity reads them back
        // by id alone, so the assertions rely on getField matching by id.
        zone.setField(new PropertyKey("low_velocity", 1905), new NumericProperty((byte) 0));
        zone.setField(new PropertyKey("high_velocity", 1906), new NumericProperty((byte) 90));
        legacy.setField(new FieldId(2202), new ObjectValue(new SerialObject(new TypeReference(205))));
        document.setField(new FieldId(10), new ObjectValue(zone));
        document.setField(new FieldId(11), new ObjectValue(legacy));
    }

    private Number velocity(int id) {
        return ((NumericProperty) zone.getField(new FieldId(id)).getValue()).getValue();
    }

    @Test
    void upgradesAnOldDocumentWithTheConvertersNewerThanIt() throws Exception {
        FloatFileFormat format = FloatDocumentRelatedFileFormat.getDocumentRelatedInstance();
        // The document-related format is the third entry of the program's format list.
        assertSame(format, Main.fileFormats().get(2));
        // At timestamp 1367227953294, the upgrade empties field 2202 of the class 576 object and
        // leaves the low velocity at 0.
        format.upgrade(document, Map.of("upgrade_timestamp", 1367227953294L));
        assertEquals(0, velocity(1905).intValue());
        assertNull(legacy.getField(new FieldId(2202)).getValue());

        // One millisecond earlier, one more converter runs. It raises the zero low velocity to 1
        // and leaves the high velocity at 90. That converter's timestamp is above 1367227953293
        // but not above 1367227953294.
        format.upgrade(document, Map.of("upgrade_timestamp", 1367227953293L));
        assertEquals(1, velocity(1905).intValue());
        assertEquals(90, velocity(1906).intValue());
    }

    @Test
    void registersEveryLevelsConvertersOnce() {
        List<FloatFileFormat> formats = Main.fileFormats();
        assertSame(formats, Main.fileFormats());
        assertEquals(6, formats.size());
        // The counts follow list order, and the first two formats have no converters.
        assertEquals(List.of(0, 0, 186, 196, 190, 190), formats.stream().map(f -> f.getConverters().size()).toList());
        List<VersionedFileUpgrade> converters = FloatDeviceContentsFileFormat.getInstance().getConverters();
        // The step 7 device-contents converter appears in the list exactly once.
        assertEquals(1, converters.stream().filter(c -> c instanceof DeviceContentsUpgradeStep7).count());
    }
}
