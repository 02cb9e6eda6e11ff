package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.drarovan.base.platform.NativeMemoryPool;

// A .vstpreset file with the content read from it.
public class VstPresetSource implements FormatSource {
    private final File file;
    private final PresetContent content;

    public VstPresetSource(final File file) throws IOException {
        this.file = file;
        this.content = VstPresetFormat.instance().read(PresetInput.of(file));
    }

    @Override
    public File getFile() {
        return file;
    }

    public PresetContent getContent() {
        return content;
    }

    // The state the preset gives its plug-in, through a session of the format on native memory.
    public byte[] loadState() {
        final PresetSession session = VstPresetFormat.instance().createSession(this, POOL.allocate(Math.max(1, content.getComponentState().length)));
        try {
            return session.getState();
        }
        finally {
            session.close();
        }
    }

    // The presets for the plug-in of the class id (null: any) among the VST preset files under the folder; a file
    // that is not a readable preset is logged and left out.
    public static List<VstPresetSource> findPresets(final File folder, final String classId) {
        final List<VstPresetSource> presets = new ArrayList<>();
        if (!folder.isDirectory()) {
            return presets;
        }
        try (Stream<Path> files = Files.walk(folder.toPath())) {
            for (final File file : (Iterable<File>) files.map(Path::toFile).sorted()::iterator) {
                if (VstPresetFormat.instance().accepts(file)) {
                    try {
                        final VstPresetSource preset = new VstPresetSource(file);
                        if (classId == null || preset.getContent().getClassId().equals(classId)) {
                            presets.add(preset);
                        }
                    }
                    catch (IOException e) {
                        Loggers.GENERAL.error("Not a readable preset: " + file, e);
                    }
                }
            }
        }
        catch (IOException | UncheckedIOException e) {
            Loggers.GENERAL.error("Error listing the presets in " + folder, e);
        }
        return presets;
    }

    private static final NativeMemoryPool POOL = new NativeMemoryPool("presets");
}
