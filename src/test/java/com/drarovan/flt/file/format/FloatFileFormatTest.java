/*
 * Checks the header and version rules of the device-contents file format. The header it writes is
 * accepted by its own reader and carries the application's version, branch and revision. Files
 * from a newer major or minor version are refused, an unreadable version is only logged, and a
 * wrong chunk type or magic is refused. A shared legacy flag switches the file version that is
 * written. Each test writes headers into a byte array and reads them back through header and read.
 */
package com.drarovan.flt.file.format;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

import com.drarovan.base.serial.ChunkType;
import com.drarovan.base.serial.InvalidDocumentException;

import unnamed.MutableBooleanValue;

class FloatFileFormatTest {
    /**
     * Every test uses the same singleton, so shared state such as the legacy flag must be put back
     * after changing it.
     */
    private final FloatFileFormat format = FloatDeviceContentsFileFormat.getInstance();

    private byte[] header(ChunkType contentType) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        format.writeHeader(new DataOutputStream(bytes), contentType);
        return bytes.toByteArray();
    }

    private Map<String, Object> read(byte[] header) throws Exception {
        return format.readHeader(new DataInputStream(new ByteArrayInputStream(header)));
    }

    /**
     * Builds metadata holding only a version name, which is enough for checkMetaData.
     */
    private static Map<String, Object> writtenBy(String version) {
        Map<String, Object> metaData = new HashMap<>();
        metaData.put("application_version_name", version);
        return metaData;
    }

    @Test
    void writesMetaDataThatItsCheckAccepts() throws Exception {
        byte[] header = header(new ChunkType(0x1241));
        // The header starts with a four-byte magic. ByteBuffer reads it big-endian, and the same
        // bytes read as ASCII give the string checked next.
        assertEquals(0x42745767, ByteBuffer.wrap(header).getInt());
        assertEquals("BtWg", new String(header, 0, 4, "US-ASCII"));
        Map<String, Object> metaData = read(header);
        // 5.1.8 is the running version that the refusal message and the version checks below
        // compare against.
        assertEquals("5.1.8", metaData.get("application_version_name"));
        assertEquals("releases", metaData.get("branch"));
        assertEquals("cb88a698887b97e306ca63e0301ed7619c69938e", metaData.get("revision_id"));
        assertEquals(144656, metaData.get("revision_no"));
    }

    @Test
    void refusesFilesOfANewerMajorOrMinorVersionOnly() throws Exception {
        // Tracing the rule: 5.2.0 has minor 2 above 1, so it is refused, and 6.0 has a higher
        // major, so it is refused too. 5.1.9 differs only in the patch and 5.1.8 is equal, so both
        // are accepted. 4.9.12 is accepted even though 9 is above 1, because its major is lower.
        InvalidDocumentException refused = assertThrows(InvalidDocumentException.class, () -> format.checkMetaData(writtenBy("5.2.0")));
        assertEquals("This file was created in a newer version (5.2.0) and can't be opened in 5.1.8", refused.getMessage());
        assertThrows(InvalidDocumentException.class, () -> format.checkMetaData(writtenBy("6.0")));
        format.checkMetaData(writtenBy("5.1.9"));
        format.checkMetaData(writtenBy("5.1.8"));
        format.checkMetaData(writtenBy("4.9.12"));
    }

    @Test
    void logsAnUnreadableVersionWithoutRefusingTheFile() throws Exception {
        List<String> warnings = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                warnings.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Warnings go to the float.general logger. Parent handlers are switched off so the
        // collected warnings don't also reach the console, and the finally block restores both
        // settings.
        Logger log = Logger.getLogger("float.general");
        log.addHandler(handler);
        log.setUseParentHandlers(false);
        try {
            format.checkMetaData(writtenBy("garbage"));
            // A map with no version also logs a warning, which makes two in total.
            format.checkMetaData(new HashMap<>());
        } finally {
            log.removeHandler(handler);
            log.setUseParentHandlers(true);
        }
        assertEquals(2, warnings.size());
        assertTrue(warnings.get(0).startsWith("Could not determine which Drarovan Studio version file was created with: "));
        assertTrue(warnings.get(0).contains("garbage"));
    }

    @Test
    void acceptsOnlyItsChunkTypeAndMagic() throws Exception {
        // A header this format wrote with chunk type 0x1242 is refused on read, and the message
        // shows the type in hex.
        InvalidDocumentException chunk = assertThrows(InvalidDocumentException.class, () -> read(header(new ChunkType(0x1242))));
        assertEquals("Unexpected chunk type 0x1242", chunk.getMessage());
        byte[] header = header(new ChunkType(0x1241));
        // Changing only the fourth magic byte is enough for the read to be refused.
        header[3] = 'x';
        assertThrows(InvalidDocumentException.class, () -> read(header));
    }

    @Test
    void writesTheLegacyFileVersionWhileTheFlagIsSet() throws Exception {
        // Without the flag the file version is 2. With the flag it is 1, written as the int at
        // bytes 4 to 7, and such a header still reads back.
        assertEquals(2, format.getFileVersion());
        ((MutableBooleanValue) FloatFileFormat.legacyFlag).setBoolValue(true);
        try {
            assertEquals(1, format.getFileVersion());
            assertEquals(1, ByteBuffer.wrap(header(new ChunkType(0x1241))).getInt(4));
            read(header(new ChunkType(0x1241)));
        } finally {
            ((MutableBooleanValue) FloatFileFormat.legacyFlag).setBoolValue(false);
        }
        byte[] header = header(new ChunkType(0x1241));
        // Byte 7 is the low byte of that big-endian int, so writing 3 there gives file version 3,
        // which the reader refuses.
        header[7] = 3;
        assertThrows(InvalidDocumentException.class, () -> read(header));
    }
}
