/*
 * Adapts a FloatDocument to the bounce, document, mixer and registry interfaces in one object:
 * getMixer, getFileRegistry and getDeviceRegistry each return the project itself. Track queries
 * walk the master and everything below it. The active bounce, the realtime flag with its track
 * function, the stack of edit scopes and the single pending object are its shared state.
 * getBounceError reads the active bounce, and restartEngine undoes what setRealtimeProcessing set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.drarovan.base.io.FileRef;
import com.drarovan.flt.app.AppServices;
import com.drarovan.ramona.core.Document;
import com.drarovan.ramona.core.EditScope;
import com.drarovan.ramona.core.MainExecutor;
import com.drarovan.ramona.core.ModelTraversal;

// The program's document as the bounce sees it: a master track with the document's tracks inside, the document's
// transport (ProjectState), metadata and sample rate, rendered by the engine (the stand-in EngineRenderer).
public class Project implements BounceHost, Document, Mixer, FileRegistry, DeviceRegistry, Iterable<Object> {

    // The program's document as it is now: its tracks inside the master.
    public Project(final FloatDocument document, final float sampleRate) {
        this.document = document;
        this.sampleRate = sampleRate;
        this.state = new ProjectState(document.getTransport(), document.getTimeSignature());
        // The document's tracks are copied under the master once, here.
        document.getTracks().forEach(master::addChild);
    }

    public FloatDocument getDocument() {
        return document;
    }

    public Track getMasterTrack() {
        return master;
    }

    public float getSampleRate() {
        return sampleRate;
    }

    public RenderConfig getMetadata() {
        return metadata;
    }

    public void dispose() {
        disposed = true;
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        // Yields only the master; nested tracks are reached through it.
        return List.<Object>of(master).iterator();
    }

    @Override
    public List<Track> getTracks() {
        final List<Track> tracks = new ArrayList<>(List.of(master));
        // Master first, then every Track the traversal finds below it. Example: a master holding
        // two tracks gives a list of three with the master at index 0.
        ModelTraversal.visitAll(master, Track.class, null, track -> tracks.add((Track) track));
        return tracks;
    }

    @Override
    public int getMissingFileCount() {
        // Counted per clip, so one missing file used by two clips counts twice. A clip without a
        // sample, or whose sample has no file reference, adds nothing.
        int missing = 0;
        for (final Track track : getTracks()) {
            for (final Clip clip : track.getClips()) {
                final FileRef file = clip.getSample() != null ? clip.getSample().getFileRef() : null;
                missing += file != null && file.isMissing() ? 1 : 0;
            }
        }
        return missing;
    }

    @Override
    public List<DeviceGroup> getDeviceGroups() {
        final List<DeviceGroup> groups = new ArrayList<>();
        for (final Track track : getTracks()) {
            // Includes the master's chains, since getTracks lists the master.
            groups.addAll(track.getChannelDevice().getChains());
        }
        return groups;
    }

    @Override
    public MainExecutor getExecutor() {
        // Comes from the process-wide AppServices instance, not from the document.
        return getApplication().getMainExecutor();
    }

    @Override
    public AppServices getApplication() {
        return AppServices.getInstance();
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean isActive() {
        // True until dispose; the field is volatile, so another thread sees the change.
        return !disposed;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public String getBounceError() {
        // A running bounce is reported first, even when there is also no audio. Null means a
        // bounce may start. A document whose clips all lack samples gets the no-audio message.
        if (activeBounce != null) {
            return "An export is already running";
        }
        return getTracks().stream().anyMatch(track -> track.getClips().stream().anyMatch(clip -> clip.getSample() != null)) ? null
                : "The document has no audio to export";
    }

    // The program has no dialog to ask with yet: the warnings go to standard error and the bounce goes on.
    @Override
    public void confirmWarning(final String warnings, final Runnable proceed, final Runnable cancel) {
        System.err.println(warnings);
        // Proceed runs at once on the calling thread; cancel is never run.
        proceed.run();
    }

    @Override
    public FileRegistry getFileRegistry() {
        return this;
    }

    @Override
    public DeviceRegistry getDeviceRegistry() {
        return this;
    }

    @Override
    public BounceTask getActiveBounce() {
        return activeBounce;
    }

    @Override
    public void setActiveBounce(final BounceTask bounce) {
        // While this is non-null, getBounceError refuses another bounce.
        this.activeBounce = bounce;
    }

    @Override
    public ProjectState getProjectState() {
        return state;
    }

    @Override
    public Mixer getMixer() {
        return this;
    }

    @Override
    public boolean isRealtimeProcessing() {
        return realtime;
    }

    public Function getProcessedTracks() {
        return processedTracks;
    }

    @Override
    public void setRealtimeProcessing(final boolean realtime, final Function processedTracks, final Runnable done) {
        // Both fields are set before done runs, so done sees the new state. A null done is
        // allowed.
        this.realtime = realtime;
        this.processedTracks = processedTracks;
        if (done != null) {
            done.run();
        }
    }

    // Every bounce of the document renders (there is no trial run).
    @Override
    public boolean isDryRun() {
        return false;
    }

    @Override
    public void renderGroup(final BounceGroup group) {
        // Each call creates and starts a new renderer for the given group.
        new EngineRenderer(this, group).start();
    }

    @Override
    public void showError(final String message) {
        // This project is passed as the error's owner, with no message arguments.
        getApplication().showError(this, message, new Object[0]);
    }

    // Restarting the engine (the stand-in runs in the program) puts it back to processing every track in real time.
    @Override
    public void restartEngine() {
        realtime = true;
        processedTracks = null;
    }

    @Override
    public String getTitle() {
        // Metadata reads all go to the RenderConfig created with this project.
        return metadata.getTitle();
    }

    @Override
    public String getArtist() {
        return metadata.getArtist();
    }

    @Override
    public String getAlbum() {
        return metadata.getAlbum();
    }

    @Override
    public String getGenre() {
        return metadata.getGenre();
    }

    @Override
    public String getYear() {
        return metadata.getYear();
    }

    @Override
    public String getComposer() {
        return metadata.getComposer();
    }

    @Override
    public String getComment() {
        return metadata.getComment();
    }

    @Override
    public String getCopyright() {
        return metadata.getCopyright();
    }

    @Override
    public String getKey() {
        return metadata.getKey();
    }

    @Override
    public String getTrackNumber() {
        return metadata.getTrackNumber();
    }

    private final FloatDocument document;
    private final float sampleRate;
    private final Track master = new Track("Master", true);
    private final ProjectState state;
    private final RenderConfig metadata = new RenderConfig();
    private BounceTask activeBounce;
    private boolean realtime = true;
    private Function processedTracks;
    private volatile boolean disposed;
    /**
     * Holds the undo stack, newest action last.
     */
    private final List<EditScope> actions = new ArrayList<>();

    @Override
    public EditScope getLastAction() {
        // Null when no action has been added.
        return actions.isEmpty() ? null : actions.get(actions.size() - 1);
    }

    @Override
    public void addAction(final EditScope action) {
        actions.add(action);
    }

    @Override
    public boolean undo() {
        if (actions.isEmpty()) {
            return false;
        }
        // The action is removed before its undo runs, so it leaves the stack even if undo throws.
        // Returns false on an empty stack without doing anything.
        actions.remove(actions.size() - 1).undo();
        return true;
    }

    /**
     * At most one pending object is held at a time.
     */
    private Object pending;

    @Override
    public Object pending() {
        return pending;
    }

    @Override
    public void submit(final Object pending) {
        // Reset comes first, so earlier pending notes are hidden before they are replaced.
        // Submitting null only clears.
        reset();
        this.pending = pending;
    }

    // Drops what is pending (pending notes are no longer shown).
    @Override
    public void reset() {
        // Only PendingNotes are hidden; other pending objects are simply dropped.
        if (pending instanceof PendingNotes) {
            ((PendingNotes) pending).hide();
        }
        pending = null;
    }
}
