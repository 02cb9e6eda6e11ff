package unnamed;

// An open preset: its content, and its state in native memory for the plug-in.
public interface PresetHandle {
    PresetContent getContent();

    byte[] getState();

    void close();
}
