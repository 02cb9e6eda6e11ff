package unnamed;

import java.io.IOException;

// Reads a VST 3 preset (.vstpreset): the header (magic "VST3", version, the plug-in's class id in 32 ASCII
// characters, the offset of the chunk list), then the chunk list (magic "List", count, and per chunk its id,
// offset and size), all little-endian, and each chunk's bytes.
public class VstPresetReader {
    public static final String MAGIC = "VST3";
    public static final String LIST_MAGIC = "List";

    public static PresetContent read(final PresetInput in) throws IOException {
        in.seek(0);
        final String magic = in.readAscii(4);
        if (!MAGIC.equals(magic)) {
            throw new IOException("not a VST 3 preset: magic " + magic);
        }
        in.readInt32();
        final PresetContent content = new PresetContent(in.readAscii(32));
        in.seek(in.readInt64());
        if (!LIST_MAGIC.equals(in.readAscii(4))) {
            throw new IOException("not a VST 3 preset: no chunk list");
        }
        final int count = in.readInt32();
        final long[][] places = new long[count][];
        final String[] ids = new String[count];
        for (int i = 0; i < count; i++) {
            ids[i] = in.readAscii(4);
            places[i] = new long[] {in.readInt64(), in.readInt64()};
        }
        for (int i = 0; i < count; i++) {
            in.seek(places[i][0]);
            content.getChunks().put(ids[i], in.readBytes(places[i][1]));
        }
        return content;
    }
}
