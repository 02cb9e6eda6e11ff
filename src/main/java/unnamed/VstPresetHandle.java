package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

// A VST preset opened for a plug-in: its component state copied into the native memory block given (of at
// least the state's size), which the plug-in reads; closing it frees the block.
public class VstPresetHandle implements PresetHandle, PresetSession {
    private final VstPresetSource source;
    private final NativeMemoryBlock memory;
    private final int size;

    public VstPresetHandle(final VstPresetSource source, final NativeMemoryBlock memory) {
        this.source = source;
        this.memory = memory;
        final byte[] state = source.getContent().getComponentState();
        this.size = state.length;
        memory.put(0, state);
    }

    @Override
    public PresetContent getContent() {
        return source.getContent();
    }

    @Override
    public byte[] getState() {
        return memory.get(0, size);
    }

    @Override
    public void close() {
        memory.free();
    }
}
