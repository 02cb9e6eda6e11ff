package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import com.drarovan.base.platform.NativeMemoryBlock;

// A preset file format: its name, code and version, the file types it reads, its reader, and the handles and
// sessions it opens on a preset for a plug-in.
public abstract class PresetFormatBase {
    private final String name;
    private final FourCharCode code;
    private final int version;
    private final List<Object> types = new ArrayList<>();

    protected PresetFormatBase(final String name, final FourCharCode code, final int version) {
        this.name = name;
        this.code = code;
        this.version = version;
    }

    protected final void setup() {
        registerTypes(types);
    }

    protected abstract void registerTypes(Collection typeRegistry);

    protected abstract PresetContent readContent(PresetInput in) throws IOException;

    public abstract PresetHandle openHandle(FormatSource src, NativeMemoryBlock mem);

    public abstract PresetSession createSession(FormatSource src, NativeMemoryBlock mem);

    public String getName() {
        return name;
    }

    public PresetContent read(final PresetInput in) throws IOException {
        return readContent(in);
    }

    // Whether the file is of one of this format's file types (by its extension).
    public boolean accepts(final File file) {
        final String fileName = file.getName().toLowerCase(Locale.ROOT);
        return file.isFile() && types.stream().anyMatch(type -> fileName.endsWith("." + type));
    }
}
