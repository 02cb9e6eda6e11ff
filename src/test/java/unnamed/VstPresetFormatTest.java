/*
 * Writes .vstpreset files byte by byte with preset() and checks how they are listed, loaded and
 * read. PluginPresets should list only the valid presets found under the plugin's vendor and name
 * folder. Loading one should hand its component state to the plugin. VstPresetFormat should refuse
 * a wrong magic or a file cut short.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.document.core.master.device.Vst3PluginDevice;

class VstPresetFormatTest {
    static final String CLASS_ID = "565354536E6F7A6F6E6F7A6F6E6F7A30";

    // A .vstpreset as the VST 3 SDK writes it: header, the chunks' bytes, then the chunk list.
    static byte[] preset(String magic, byte[] component, byte[] controller) {
        // The little-endian buffer needs 48 header bytes and 48 list bytes beside the chunks. 200
        // leaves room to spare, and copyOf at the end cuts the unused tail.
        ByteBuffer b = ByteBuffer.allocate(200 + component.length + controller.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put(magic.getBytes(StandardCharsets.US_ASCII)).putInt(1).put(CLASS_ID.getBytes(StandardCharsets.US_ASCII));
        // The list offset is written as 0 first, then patched at its recorded position once the
        // chunks are in place, because the list follows them.
        int listOffsetAt = b.position();
        b.putLong(0);
        int comp = b.position();
        b.put(component);
        int cont = b.position();
        b.put(controller);
        b.putLong(listOffsetAt, b.position());
        // The list holds its tag and a count of 2, then each chunk's id with its offset and length
        // as 64-bit values.
        b.put("List".getBytes(StandardCharsets.US_ASCII)).putInt(2);
        b.put("Comp".getBytes(StandardCharsets.US_ASCII)).putLong(comp).putLong(component.length);
        b.put("Cont".getBytes(StandardCharsets.US_ASCII)).putLong(cont).putLong(controller.length);
        return Arrays.copyOf(b.array(), b.position());
    }

    @Test
    void thePresetsWrittenForAPluginAreListedAndOnePickedLoadsItsState(@TempDir Path library) throws IOException {
        PluginDevice synth = new Vst3PluginDevice("Synth", "Vendor", DeviceArchitecture.X64);
        Path folder = Files.createDirectories(library.resolve("VST3 Presets/Vendor/Synth"));
        Files.write(folder.resolve("Bass.vstpreset"), preset("VST3", new byte[] {1, 2, 3}, new byte[] {9}));
        Files.write(folder.resolve("Lead.vstpreset"), preset("VST3", new byte[] {4}, new byte[0]));
        // Broken holds only the magic and one byte, and Notes.txt lacks the preset extension;
        // neither appears in the list.
        Files.write(folder.resolve("Broken.vstpreset"), new byte[] {'V', 'S', 'T', '3', 1});
        Files.write(folder.resolve("Notes.txt"), new byte[] {1});

        List<PluginPresetItem> items = PluginPresets.list(synth, library.toFile());
        // The names drop the .vstpreset extension, and Lead sits at index 1 of the list.
        assertEquals(List.of("Bass", "Lead"), items.stream().map(PluginPresetItem::getName).toList());
        assertEquals(1, items.get(1).getIndex());
        PluginPresets.load(items.get(0));
        // Loading gives the plugin the Comp chunk's bytes, not the Cont chunk's.
        assertArrayEquals(new byte[] {1, 2, 3}, PluginHost.getState(synth));
        PresetContent content = new VstPresetSource(new File(items.get(0).getPath())).getContent();
        assertEquals(CLASS_ID, content.getClassId());
        // Reading the file directly yields the class id and every chunk keyed by its four-letter
        // id.
        assertArrayEquals(new byte[] {9}, content.getChunks().get("Cont"));
    }

    @Test
    void aFileWithAnotherMagicOrCutShortIsRefused() {
        byte[] good = preset("VST3", new byte[] {1, 2, 3}, new byte[0]);
        IOException wrongMagic = assertThrows(IOException.class,
            () -> VstPresetFormat.instance().read(new PresetInput(preset("RIFF", new byte[] {1}, new byte[0]))));
        // The error message names the magic actually found.
        assertTrue(wrongMagic.getMessage().contains("RIFF"));
        // Dropping the last 8 bytes cuts off the controller length in the chunk list. Keeping only
        // 20 bytes stops 12 bytes into the 32-byte class id, and both cases end in EOFException.
        assertThrows(EOFException.class, () -> VstPresetFormat.instance().read(new PresetInput(Arrays.copyOf(good, good.length - 8))));
        assertThrows(EOFException.class, () -> VstPresetFormat.instance().read(new PresetInput(Arrays.copyOf(good, 20))));
    }
}
