package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// What a preset file holds: the class id of the plug-in it is for and its chunks by id.
public class PresetContent {
    private final String classId;
    private final Map<String, byte[]> chunks = new LinkedHashMap<>();

    public PresetContent(final String classId) {
        this.classId = classId;
    }

    public String getClassId() {
        return classId;
    }

    public Map<String, byte[]> getChunks() {
        return chunks;
    }

    // The plug-in component's state (chunk "Comp"), or none.
    public byte[] getComponentState() {
        return chunks.getOrDefault("Comp", new byte[0]);
    }
}
