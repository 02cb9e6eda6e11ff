package unnamed;

// The engine's session of an offline render: the model changes made while items complete are made between begin
// and end; a session whose engine failed needs the engine restarted.
public interface RenderSession {
    void begin();

    void end();

    boolean needsEngineRestart();
}
