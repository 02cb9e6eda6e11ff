package unnamed;

import java.util.function.Function;

import com.drarovan.flt.app.AppServices;
import com.drarovan.ramona.core.EditScope;
import com.drarovan.ramona.core.MainExecutor;

// The document a bounce renders, with the engine that renders it; the history of the edits made to it; and what is
// pending in it (notes queued for a note clip, shown until they are inserted).
public interface BounceHost {
    MainExecutor getExecutor();

    AppServices getApplication();

    boolean isLoaded();

    boolean isActive();

    boolean isDisposed();

    // Why the document can't be bounced now (null: it can).
    String getBounceError();

    // Asks whether to go on despite the warnings: proceed or cancel is run.
    void confirmWarning(String warnings, Runnable proceed, Runnable cancel);

    FileRegistry getFileRegistry();

    DeviceRegistry getDeviceRegistry();

    BounceTask getActiveBounce();

    void setActiveBounce(BounceTask bounce);

    ProjectState getProjectState();

    Mixer getMixer();

    boolean isRealtimeProcessing();

    // Lets the engine process in real time or offline (then only the tracks the function accepts), then runs done.
    void setRealtimeProcessing(boolean realtime, Function processedTracks, Runnable done);

    boolean isDryRun();

    // Renders the group's sources; the group's task is told of its start, progress and result.
    void renderGroup(BounceGroup group);

    void showError(String message);

    void restartEngine();

    String getTitle();

    String getArtist();

    String getAlbum();

    String getGenre();

    String getYear();

    String getComposer();

    String getComment();

    String getCopyright();

    String getKey();

    String getTrackNumber();

    // The last edit done (null: none).
    EditScope getLastAction();

    // Adds a done edit to the history.
    void addAction(EditScope action);

    // Takes the last edit back; false if there is none.
    boolean undo();

    Object pending();

    // Makes the object what is pending (the previous one is dropped).
    void submit(Object pending);

    // Drops what is pending.
    void reset();
}
