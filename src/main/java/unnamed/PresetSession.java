package unnamed;

// A session of loading a preset into a plug-in: the state to give it.
public interface PresetSession {
    byte[] getState();

    void close();
}
