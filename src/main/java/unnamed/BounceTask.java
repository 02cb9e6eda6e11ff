/*
 * Runs an audio bounce of a project from request to completion. start checks the host and may ask
 * the user to confirm warnings about missing files or plugins; startBounce then stops the
 * transport, attaches exporters and, for offline bounces, collects the tracks the bounced ones
 * depend on. When the host has switched realtime processing, startAfterRealtime splits the items
 * into groups and queues preparation and rendering on the main executor. Group results come back
 * through onGroupResult and finishGroup, which may start encoding sessions. Four counters decide
 * when tryFinishGroups restores the transport and hands off to finishRender and finish, which free
 * the active-bounce slot and release the latch.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ChannelDevice;
import com.drarovan.flt.document.core.master.device.ChannelRouting;
import com.drarovan.flt.document.core.master.device.Connection;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.TrackReference;
import com.drarovan.ramona.core.Document;
import com.drarovan.ramona.core.ExecutionContext;
import com.drarovan.ramona.core.MainExecutor;
import com.drarovan.ramona.core.ModelTraversal;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Function;

public abstract class BounceTask
{
    /**
     * Sorts groups by ascending priority, so index 0 of bounceGroups is the group whose finish
     * opens the progress window.
     */
    private static final Comparator GROUP_ORDER = Comparator.comparingDouble(Prioritized::getPriority);

    ProgressWindow progressWindow;

    /**
     * Single-thread executor, so tasks submitted here run one at a time in submission order.
     */
    static final Executor BOUNCE_EXECUTOR = Executors.newSingleThreadExecutor();

    private final BounceHost project;

    private final MainExecutor mainExecutor;

    private final ExecutionContext executionContext;

    /**
     * Items registered through addTask; each may be added only once and is told which task owns
     * it.
     */
    private final List tasks;

    private BounceRequest request;

    /**
     * Stays null until startAfterRealtime builds it; start and startBounce assert null, so each
     * instance can run only one bounce.
     */
    private List bounceGroups;

    /**
     * Maps each group to the items it renders; filled in startAfterRealtime and read by
     * finishGroup and the queued preparation steps.
     */
    private Map groupTasks;

    /**
     * Transport state captured in startBounce and restored in tryFinishGroups.
     */
    private boolean wasPlaying;

    private boolean wasRecording;

    private Renderer[] renderers;

    /**
     * Group results received, successful or not; completion needs this to equal the number of
     * groups.
     */
    private int completedCount = 0;

    private int successCount = 0;

    /**
     * Number of encode sessions to wait for: the task count when encoding is enabled, otherwise 0.
     */
    private int expectedCount = 0;

    /**
     * Encode sessions that have finished or failed, counted in pollSubtasks.
     */
    private int processedCount = 0;

    /**
     * Collects newline-terminated messages from failed groups and failed encode sessions; passed
     * to finishRender as the failure text.
     */
    private String errorLog = "";

    private boolean finished;

    private boolean done;

    private RenderSession renderSession;

    /**
     * Counted down once in finish, so waiters on getDoneLatch wake whether the bounce succeeded or
     * failed.
     */
    private final CountDownLatch doneLatch;

    private ExportSettings exportSettings;

    /**
     * Encode sessions still running; pollSubtasks removes each one once it completes or fails.
     */
    private ArrayList activeRenders;

    private ChangeListener progressHandler;

    private RenderConfig renderConfig;

    /**
     * Tracks that must keep processing during an offline bounce; bypassTracks bypasses every track
     * not in this set unless it is always active.
     */
    final Set bypassedTracks;

    /**
     * Host setting from before the bounce; restored by cancel and finishRender.
     */
    private boolean wasRealtimeProcessing;

    protected BounceTask(final BounceHost host)
    {
        tasks = new ArrayList();
        doneLatch = new CountDownLatch(1);
        exportSettings = null;
        activeRenders = new ArrayList();
        // Routes every progress change of an encode session to onProgressEvent.
        progressHandler = input -> onProgressEvent((ValueChangeEvent)input);
        bypassedTracks = new HashSet();
        wasRealtimeProcessing = false;
        project = host;
        mainExecutor = host.getExecutor();
        executionContext = mainExecutor.getContext();
        assert Asserts2.check(project != null);
        assert Asserts2.check(isProjectActive());
        assert Asserts2.check(mainExecutor != null);
        assert Asserts2.check(executionContext != null);
        assert Asserts2.check(project.isLoaded());
    }

    public BounceHost getProject()
    {
        assert Asserts2.check(isProjectActive());
        return project;
    }

    public List getTasks()
    {
        assert Asserts2.check(isProjectActive());
        return Collections.unmodifiableList(tasks);
    }

    protected void addTask(final BounceItem item)
    {
        assert Asserts2.check(isProjectActive());
        assert Asserts2.check(item != null);
        assert Asserts2.check(!tasks.contains(item));
        tasks.add(item);
        item.setTask(this);
    }

    public abstract String getTitle();

    /**
     * Call once per task, on an active, loaded project. If the host reports a bounce error, the
     * bounce ends at once as a failure. Otherwise any warnings must be confirmed before
     * startBounce runs; declining ends the bounce as a failure, with the warning text as the
     * message.
     */
    public void start(final BounceRequest request)
    {
        assert Asserts2.check(bounceGroups == null);
        assert Asserts2.check(isProjectActive());
        assert Asserts2.check(this.request == null);
        assert Asserts2.check(request != null);
        this.request = request;
        onBounceRequest(request);
        final String error = project.getBounceError();
        if (error != null)
        {
            finishRender(false, error);
            return;
        }
        assert Asserts2.check(project.isLoaded());
        // Subclasses that return false from supportsRealtime skip the missing-file and
        // missing-plugin check entirely.
        final String warnings = this.supportsRealtime() ? this.buildWarnings() : "";
        if (!warnings.isEmpty())
        {
            project.confirmWarning(warnings, () -> startBounce(request), () -> this.finishRender(false, warnings));
        }
        else
        {
            this.startBounce(request);
        }
    }

    public BounceRequest getRequest()
    {
        assert Asserts2.check(request != null);
        return request;
    }

    protected abstract void onBounceRequest(final BounceRequest p0);

    protected boolean supportsRealtime()
    {
        return true;
    }

    /**
     * Returns an empty string when nothing is missing. For example, 2 missing files and 1 missing
     * plugin give "Project has 2 missing file(s)" and "Project has 1 missing plugin(s)" on two
     * lines.
     */
    private String buildWarnings()
    {
        final StringBuilder sb = new StringBuilder();
        final int missingFiles = project.getFileRegistry().getMissingFileCount();
        if (missingFiles > 0)
        {
            sb.append("Project has " + missingFiles + " missing file(s)");
        }
        // Counts devices whose status is PLUGIN_MISSING across every device group.
        int n = 0;
        final Iterator iterator = project.getDeviceRegistry().getDeviceGroups().iterator();
        while (iterator.hasNext())
        {
            final List devices = ((DeviceGroup)iterator.next()).getDevices();
            for (int i = 0; i < devices.size(); ++i)
            {
                if (((Device)devices.get(i)).getStatus() == DeviceStatus.PLUGIN_MISSING)
                {
                    ++n;
                }
            }
        }
        if (n > 0)
        {
            // A newline is added only between the two messages, so a plugin-only warning has no
            // leading blank line.
            if (sb.length() > 0)
            {
                sb.append('\n');
            }
            sb.append("Project has " + n + " missing plugin(s)");
        }
        return sb.toString();
    }

    /**
     * Takes the project's active-bounce slot, which must be free, and stops playback and recording
     * before rendering begins.
     */
    private void startBounce(final BounceRequest bounceRequest)
    {
        assert Asserts2.check(bounceGroups == null);
        assert Asserts2.check(isProjectActive());
        assert Asserts2.check(project.isLoaded());
        assert Asserts2.check(project.getActiveBounce() == null);
        project.setActiveBounce(this);
        final ProjectState state = project.getProjectState();
        wasPlaying = state.isPlaying();
        wasRecording = state.isRecording();
        if (wasPlaying)
        {
            state.stop();
        }
        if (wasRecording)
        {
            state.setRecording(false, false);
        }
        final boolean realtime = bounceRequest.isRealtime();
        groupTasks = new HashMap();
        final Iterator iterator = tasks.iterator();
        while (iterator.hasNext())
        {
            final BounceItem item = (BounceItem)iterator.next();
            final File file = item.getFile();
            if (file != null)
            {
                // Creates the output folder before attaching an exporter; items without a file get
                // no exporter.
                file.getParentFile().mkdirs();
                item.setExporter(createExporter());
            }
            // Only offline bounces need the dependency set, because a realtime bounce processes
            // every track.
            if (!realtime)
            {
                this.collectTracks(item.getTrack());
            }
        }
        // The current setting is saved first so it can be restored after the bounce or on cancel.
        wasRealtimeProcessing = project.isRealtimeProcessing();
        // Offline bounces pass bypassedTracks::contains as the host's track filter; realtime
        // bounces pass null. startAfterRealtime runs as the callback once the host has applied the
        // change.
        project.setRealtimeProcessing(realtime, realtime ? null : bypassedTracks::contains, () -> this.startAfterRealtime(bounceRequest));
    }

    /**
     * Recursively adds a track and everything it depends on: child tracks, referenced tracks,
     * tracks sending into it, sidechain sources and its output destination. A null track is
     * ignored. A track already in the set returns at once, which stops cycles; for example, if A
     * outputs to B and B sends to A, each is still visited only once.
     */
    void collectTracks(final Track track)
    {
        assert Asserts2.checkWithMessage(!request.isRealtime(), "Real-Time bounce processes everything");
        if (track == null)
        {
            return;
        }
        if (bypassedTracks.contains(track))
        {
            return;
        }
        // The track is added before recursing, which is what lets the contains check break cycles.
        bypassedTracks.add(track);
        final List children = track.getChildren();
        for (int i = 0; i < children.size(); ++i)
        {
            final TrackElement child = (TrackElement)children.get(i);
            if (child instanceof Track)
            {
                this.collectTracks((Track)child);
            }
            else
            {
                final TrackReference reference = child.getTrackReference();
                if (reference != null)
                {
                    this.collectTracks(reference.getTrack());
                }
            }
        }
        final ChannelDevice channel = track.getChannelDevice();
        // Both direct and indirect connections into this track pull in their source tracks.
        this.collectSendTracks(track, ChannelRouting.getConnections(channel));
        this.collectSendTracks(track, ChannelRouting.getIndirectConnections(channel, Collections.emptyList()));
        // A sidechain device anywhere in the channel's chains pulls in the track it listens to; a
        // sidechain with no target is skipped.
        channel.getChains().forEach(mixerChannel -> mixerChannel.getElements().forEach(element -> {
            if (element instanceof SidechainDevice)
            {
                final TrackTarget target = ((SidechainDevice)element).getSidechainInput().getTarget();
                if (target == null)
                {
                    return;
                }
                else
                {
                    this.collectTracks(target.getTrack());
                }
            }
            return;
        }));
        // The track this channel outputs to is kept processing as well.
        final TrackTarget output = channel.getOutput().getTarget();
        if (output != null)
        {
            final Track outputTrack = output.getTrack();
            if (outputTrack != null)
            {
                this.collectTracks(outputTrack);
            }
        }
    }

    /**
     * Follows only connections whose destination is owned by this track and whose source is a
     * different track, so routing inside one track never recurses on itself.
     */
    private void collectSendTracks(final Track track, final List list)
    {
        for (int i = 0; i < list.size(); ++i)
        {
            final Connection connection = (Connection)list.get(i);
            final Track source = connection.getSource().getTrack();
            final Track destination = connection.getDestination().getOwnerTrack();
            if (source != track && destination == track)
            {
                this.collectTracks(source);
            }
        }
    }

    /**
     * Snapshots a renderer per mixer track (skipped for offline bounces), applies the bypass
     * flags, groups the items and copies project metadata into every group. It then queues
     * per-group preparation and rendering, followed by the completion steps, on the main executor.
     */
    private void startAfterRealtime(final BounceRequest bounceRequest)
    {
        Asserts2.log.trace("BounceTask.doStartAfterRealtime()");
        final List list = new ArrayList(tasks);
        final List tracks = project.getMixer().getTracks();
        if (!this.isOfflineBounce())
        {
            // One Renderer per mixer track, in mixer order; tryFinishGroups calls restore on each.
            renderers = new Renderer[tracks.size()];
            int n = 0;
            for (final Track track : (List<Track>)tracks)
            {
                renderers[n] = Renderer.create(track);
                ++n;
            }
        }
        this.bypassTracks();
        // Greedy grouping: each outer pass starts a new group seeded from the first remaining
        // item, then moves in every remaining item that isCompatibleWith the items already in that
        // group. The loop ends only once every item has been taken into a group.
        while (!list.isEmpty())
        {
            BounceGroup group = null;
            BounceItem bounceItem = null;
            List list2 = null;
            final Iterator iterator = list.iterator();
            while (iterator.hasNext())
            {
                final BounceItem bounceItem2 = (BounceItem)iterator.next();
                if (group == null)
                {
                    group = bounceItem2.createGroup(bounceRequest);
                    bounceItem = bounceItem2;
                    list2 = new ArrayList();
                    groupTasks.put(group, list2);
                }
                assert Asserts2.check(group != null);
                assert Asserts2.check(bounceItem != null);
                if (bounceItem2.isCompatibleWith(list2))
                {
                    group.addSource(bounceItem2.createSource(bounceRequest));
                    list2.add(bounceItem2);
                    iterator.remove();
                }
            }
            assert Asserts2.check(group != null);
        }
        assert Asserts2.check(!groupTasks.isEmpty());
        assert Asserts2.check(bounceGroups == null);
        bounceGroups = new ArrayList(groupTasks.keySet());
        this.exportSettings = bounceRequest.exportSettings;
        // One encode session is started per item in each successful group, so with encoding on the
        // expected count is the task count; 0 means completion does not wait on encoding.
        this.expectedCount = (this.exportSettings.isEncodingEnabled() ? this.tasks.size() : 0);
        this.processedCount = 0;
        renderConfig = this.createRenderConfig();
        // Sorting happens before the per-group loop, so groups are configured and rendered in
        // ascending priority order.
        Collections.sort(bounceGroups, GROUP_ORDER);
        for (final BounceGroup group : (List<BounceGroup>)bounceGroups)
        {
            group.setTask(this);
            final GroupSettings settings = group.getSettings();
            settings.setArtist(renderConfig.getArtist());
            settings.setAlbum(renderConfig.getAlbum());
            settings.setGenre(renderConfig.getGenre());
            settings.setTrackNumber(renderConfig.getTrackNumber());
            settings.setCopyright(renderConfig.getCopyright());
            settings.setComment(renderConfig.getComment());
            settings.setComposer(renderConfig.getComposer());
            settings.setTempo(Double.toString(renderConfig.getTempo()));
            settings.setYear(renderConfig.getYear());
            settings.setTitle(renderConfig.getTitle());
            settings.setKey(renderConfig.getKey());
        }
        // In a dry run nothing is prepared or rendered; only onRenderComplete and a successful
        // finish are queued.
        if (!project.isDryRun())
        {
            for (final BounceGroup group2 : (List<BounceGroup>)bounceGroups)
            {
                final List list3 = (List)groupTasks.get(group2);
                assert Asserts2.check(list3 != null);
                assert Asserts2.check(!list3.isEmpty());
                if (!this.isOfflineBounce())
                {
                    // Preparation is queued ahead of the group's render. If the first item renders
                    // all tracks, every mixer track is prepared; otherwise only the group's own
                    // items are.
                    mainExecutor.asyncExec(() -> {
                        if (((BounceItem)list3.get(0)).rendersAllTracks())
                        {
                            final Iterator iterator2 = tracks.iterator();
                            while (iterator2.hasNext())
                            {
                                ((Track)iterator2.next()).prepareForBounce();
                            }
                        }
                        else
                        {
                            final Iterator iterator3 = list3.iterator();
                            while (iterator3.hasNext())
                            {
                                ((BounceItem)iterator3.next()).prepare();
                            }
                        }
                        return;
                    });
                }
                mainExecutor.asyncExec(() -> project.renderGroup(group2));
            }
        }
        // Queued after every render. The finished flag asserts that onRenderComplete runs only
        // once, and enter/leave run it within this task's execution context.
        mainExecutor.asyncExec(() -> {
            mainExecutor.enter(executionContext);
            assert Asserts2.check(!finished);
            finished = true;
            this.onRenderComplete();
            mainExecutor.leave();
        });
        // A dry run ends with success and an empty message.
        if (project.isDryRun())
        {
            mainExecutor.asyncExec(() -> {
                mainExecutor.enter(executionContext);
                this.finishRender(true, "");
                mainExecutor.leave();
            });
        }
    }

    /**
     * Realtime bounces bypass nothing. Otherwise a track is bypassed unless collectTracks gathered
     * it or it is always active.
     */
    private void bypassTracks()
    {
        if (request.isRealtime())
        {
            return;
        }
        Asserts2.log.trace("BounceTask.bypassTracksForRendering()");
        ModelTraversal.visitAll(project, Track.class, null, input -> {
            final Track track = (Track)input;
            final boolean contains = bypassedTracks.contains(track);
            final boolean alwaysActive = track.isAlwaysActive();
            track.setRenderBypassed(!contains && !alwaysActive);
            return;
        });
    }

    /**
     * Resets the bypass flag on every track; called by cancel and from finishRender's callback.
     */
    private void clearBypass()
    {
        Asserts2.log.trace("BounceTask.clearBypassTracksAfterRendering()");
        ModelTraversal.visitAll(project, Track.class, null, input -> {
            final Track track = (Track)input;
            track.setRenderBypassed(false);
            return;
        });
    }

    /**
     * Copies project metadata and the current tempo into a config that is applied to each group
     * and passed to every encode session.
     */
    private RenderConfig createRenderConfig()
    {
        if (project == null)
        {
            return null;
        }
        final RenderConfig renderConfig = new RenderConfig();
        renderConfig.setTitle(project.getTitle());
        renderConfig.setArtist(project.getArtist());
        renderConfig.setAlbum(project.getAlbum());
        renderConfig.setGenre(project.getGenre());
        renderConfig.setYear(project.getYear());
        renderConfig.setComposer(project.getComposer());
        renderConfig.setComment(project.getComment());
        renderConfig.setCopyright(project.getCopyright());
        renderConfig.setTempo(project.getProjectState().getTempo().getValue());
        renderConfig.setKey(project.getKey());
        renderConfig.setTrackNumber(project.getTrackNumber());
        return renderConfig;
    }

    /**
     * Subclasses return true to skip the renderer snapshots, the per-group preparation and the
     * renderer restore.
     */
    protected boolean isOfflineBounce()
    {
        return false;
    }

    /**
     * Cancels groups from last to first, then every running encode session, then restores realtime
     * processing and clears the bypass flags.
     */
    public void cancel()
    {
        assert Asserts2.check(isProjectActive());
        assert Asserts2.check(bounceGroups != null);
        if (bounceGroups != null)
        {
            for (int i = bounceGroups.size() - 1; i >= 0; --i)
            {
                ((BounceGroup)bounceGroups.get(i)).cancel();
            }
        }
        if (activeRenders != null)
        {
            final ArrayList list = activeRenders;
            for (int size = list.size(), j = 0; j < size; ++j)
            {
                ((BounceSession)list.get(j)).cancel();
            }
        }
        project.setRealtimeProcessing(wasRealtimeProcessing, (Function)null, null);
        this.clearBypass();
    }

    public boolean isDone()
    {
        assert Asserts2.check(isProjectActive());
        return done;
    }

    protected abstract Exporter createExporter();

    protected abstract void onRenderComplete();

    /**
     * Only the first group in priority order opens the progress window, so the window is opened
     * once per bounce.
     */
    public void onGroupFinished(final BounceGroup group)
    {
        assert Asserts2.check(group != null);
        assert Asserts2.check(bounceGroups != null);
        assert Asserts2.check(bounceGroups.contains(group));
        if (group == bounceGroups.get(0))
        {
            this.createProgressWindow();
        }
    }

    /**
     * The counters and errorLog are updated at once in the caller's thread. finishGroup is queued
     * on the main executor and skipped if the project has been disposed by then.
     */
    public final void onGroupResult(final BounceGroup group, final boolean success, final String errorLog)
    {
        assert Asserts2.check(isProjectActive());
        if (!success)
        {
            Asserts2.log.error("Error bouncing audio: " + errorLog);
        }
        ++completedCount;
        if (success)
        {
            ++successCount;
        }
        else
        {
            this.errorLog += errorLog + "\n";
        }
        mainExecutor.asyncExec(() -> {
            if (!this.project.isDisposed())
            {
                this.finishGroup(group, success, errorLog);
            }
            return;
        });
    }

    /**
     * Restores realtime processing first; clearing the bypass flags and finish run in the host's
     * callback after that.
     */
    private void finishRender(final boolean b, final String s)
    {
        assert Asserts2.verify(this.isProjectActive());
        project.setRealtimeProcessing(wasRealtimeProcessing, null, () -> {
            assert Asserts2.verify(this.isProjectActive());
            clearBypass();
            finish(b, s);
        });
    }

    /**
     * On failure, every item not yet complete is completed as failed with the message, the error
     * is shown, and the engine is restarted if the render session asks for it. The latch is
     * counted down in every case.
     */
    protected void finish(final boolean b, final String s)
    {
        assert Asserts2.check(isProjectActive());
        if (!b)
        {
            for (final BounceItem bounceItem : (List<BounceItem>)tasks)
            {
                if (!bounceItem.isComplete())
                {
                    bounceItem.complete(false, s, null);
                }
            }
            Asserts2.log.error("Error bouncing audio: " + s);
            this.project.showError(s);
            if (this.renderSession != null && this.renderSession.needsEngineRestart())
            {
                this.project.restartEngine();
            }
        }
        if (project.getActiveBounce() == this) // a bounce refused while another runs leaves that one active
        {
            assert Asserts2.check(project.getActiveBounce() == this);
            project.setActiveBounce((BounceTask)null);
        }
        doneLatch.countDown();
    }

    /**
     * Completes all of the group's items with its result inside the render session's begin/end. If
     * the group succeeded and encoding is enabled, it starts one encode session per item.
     */
    private void finishGroup(final BounceGroup bounceGroup, final boolean b, final String s)
    {
        assert Asserts2.check(isProjectActive());
        mainExecutor.enter(executionContext);
        if (renderSession != null)
        {
            renderSession.begin();
        }
        final List list = (List)groupTasks.get(bounceGroup);
        assert Asserts2.verify(list != null && !list.isEmpty());
        for (final BounceItem bounceItem : (List<BounceItem>)list)
        {
            bounceItem.complete(b, s, bounceGroup.getResult());
        }
        if (renderSession != null)
        {
            renderSession.end();
        }
        // At most one format per codec is chosen; for example, FLAC at 24-bit with MP3 at high
        // quality yields Flac24 and Mp3High. Every session receives the whole list.
        if (b && exportSettings.isEncodingEnabled())
        {
            final ArrayList<EncodingFormat> list2 = new ArrayList<EncodingFormat>();
            if (exportSettings.isFlacEnabled())
            {
                switch (exportSettings.getFlacBitDepth())
                {
                    case BIT24: {
                        list2.add(EncodingFormat.Flac24);
                        break;
                    }
                    case BIT16:
                    {
                        list2.add(EncodingFormat.Flac16);
                        break;
                    }
                }
            }
            if (exportSettings.isMp3Enabled())
            {
                switch (exportSettings.getMp3Quality())
                {
                    case MAX: {
                        list2.add(EncodingFormat.Mp3Max);
                        break;
                    }
                    case LOW: {
                        list2.add(EncodingFormat.Mp3Low);
                        break;
                    }
                    case MEDIUM: {
                        list2.add(EncodingFormat.Mp3Medium);
                        break;
                    }
                    case HIGH:
                    {
                        list2.add(EncodingFormat.Mp3High);
                        break;
                    }
                }
            }
            if (exportSettings.isVorbisEnabled())
            {
                switch (exportSettings.getVorbisQuality())
                {
                    case LOW: {
                        list2.add(EncodingFormat.VorbisLow);
                        break;
                    }
                    case MEDIUM: {
                        list2.add(EncodingFormat.VorbisMedium);
                        break;
                    }
                    case MAX: {
                        list2.add(EncodingFormat.VorbisMax);
                        break;
                    }
                    case HIGH:
                    {
                        list2.add(EncodingFormat.VorbisHigh);
                        break;
                    }
                }
            }
            if (exportSettings.isOpusEnabled())
            {
                switch (exportSettings.getOpusQuality())
                {
                    case LOW: {
                        list2.add(EncodingFormat.OpusLow);
                        break;
                    }
                    case MAX: {
                        list2.add(EncodingFormat.OpusMax);
                        break;
                    }
                    case MEDIUM: {
                        list2.add(EncodingFormat.OpusMedium);
                        break;
                    }
                    case HIGH:
                    {
                        list2.add(EncodingFormat.OpusHigh);
                        break;
                    }
                }
            }
            for (final BounceItem bounceItem2 : (List<BounceItem>)list)
            {
                final File file = bounceItem2.getFile();
                final boolean stereo = bounceItem2.isStereo();
                final String name = bounceItem2.getName();
                final BounceSession bounceSession = new BounceSession(this.project.getApplication(), file, stereo, name, list2, this.exportSettings.getEncoderOptions(), this.renderConfig);
                // The handler is attached before start, so the session's updates, including
                // reaching 1.0, reach pollSubtasks.
                bounceSession.getProgressValue().addListener(this.progressHandler);
                this.activeRenders.add(bounceSession);
                bounceSession.start();
            }
        }
        // A failed group forces completion at once; otherwise tryFinishGroups waits for the
        // remaining groups and encodes.
        this.tryFinishGroups(!b);
        this.mainExecutor.leave();
    }

    private void tryFinishGroups(final boolean b)
    {
        // For example, with 3 groups and encoding on for 2 tasks, completion needs completedCount
        // 3 and processedCount 2.
        if (b || (this.completedCount == this.bounceGroups.size() && this.processedCount == this.expectedCount))
        {
            if (this.progressWindow != null)
            {
                this.closeProgressWindow();
            }
            if (!this.isOfflineBounce())
            {
                final Renderer[] array = this.renderers;
                for (int length = array.length, i = 0; i < length; ++i)
                {
                    array[i].restore();
                }
            }
            // Playback resumes only if it was playing without recording; if it was recording,
            // recording is re-armed instead.
            if (this.wasPlaying && !this.wasRecording)
            {
                this.project.getProjectState().play();
            }
            else if (this.wasRecording)
            {
                this.project.getProjectState().setRecording(true, false);
            }
            // The done assertion means this branch may be reached only once per bounce.
            assert Asserts2.check(!this.done);
            this.done = true;
            // Success requires that nothing forced completion and that every group succeeded.
            this.finishRender(!b && this.successCount == this.bounceGroups.size(), this.errorLog);
        }
    }

    /**
     * value is the current group's fraction. For example, 4 groups with 1 done and value 0.5 give
     * 0.375. With encoding on, expectedCount 2, processedCount 1 and one session at 0.5, the
     * encode share is 0.75, so the total is 0.375*0.9+0.75*0.1 = 0.4125. The result must stay in
     * 0..1 and never go below what the window shows.
     */
    public void setProgress(final double value)
    {
        assert Asserts2.check(isProjectActive());
        // Nothing is shown before the first group finishes and creates the window.
        if (this.progressWindow == null)
        {
            return;
        }
        final int size = this.bounceGroups.size();
        double n = (this.completedCount + value) / size;
        if (this.expectedCount > 0)
        {
            // rendering counts for 90% of the progress, encoding for the rest
            double n2 = this.processedCount;
            for (final BounceSession bounceSession : (ArrayList<BounceSession>)this.activeRenders)
            {
                n2 += bounceSession.getProgress();
            }
            n2 /= this.expectedCount;
            final double n3 = 0.9;
            n = n * n3 + n2 * (1.0 - n3);
        }
        assert Asserts2.check(n >= 0.0 && n <= 1.0);
        assert Asserts2.check(n >= this.progressWindow.getProgress());
        this.progressWindow.setProgress(n);
    }

    private void createProgressWindow()
    {
        assert Asserts2.check(isProjectActive());
        assert Asserts2.check(this.progressWindow == null);
        this.progressWindow = new ProgressWindow(this, this.getProject().getApplication(), this.getTitle());
        this.progressWindow.open();
    }

    private void closeProgressWindow()
    {
        assert Asserts2.check(isProjectActive());
        assert Asserts2.check(progressWindow != null);
        progressWindow.close();
        progressWindow = null;
    }

    /**
     * Call at most once, on a project that provides a RenderSessionProvider. The session then
     * wraps item completion and may ask for an engine restart after a failure.
     */
    protected final void attachRenderSession()
    {
        assert Asserts2.check(this.renderSession == null);
        assert Asserts2.check(this.isProjectActive());
        final RenderSessionProvider provider = RenderSessionProvider.of((Document)this.project);
        assert Asserts2.check(provider != null);
        if (provider != null)
        {
            this.renderSession = provider.getSession();
            assert Asserts2.check(this.renderSession != null);
        }
    }

    /**
     * Removes every session that failed or reached 1.0, counting each in processedCount. The index
     * advances only when nothing was removed, so a removal does not skip the next session. Any
     * failure forces completion.
     */
    private void pollSubtasks()
    {
        boolean b = false;
        for (int i = 0; i < this.activeRenders.size();)
        {
            final BounceSession bounceSession = (BounceSession)this.activeRenders.get(i);
            final boolean failed = bounceSession.hasFailed();
            if (failed || bounceSession.getProgress() >= 1.0)
            {
                bounceSession.getProgressValue().removeListener(this.progressHandler);
                b = (b || failed);
                this.errorLog += failed ? bounceSession.getError() + "\n" : "";
                ++this.processedCount;
                this.activeRenders.remove(i);
            }
            else
            {
                ++i;
            }
        }
        this.tryFinishGroups(b);
    }

    protected final boolean isProjectActive()
    {
        return project.isActive();
    }

    public CountDownLatch getDoneLatch()
    {
        return doneLatch;
    }

    /**
     * A session reaching 1.0 triggers polling; every event then refreshes overall progress with 0
     * for the current group.
     */
    private void onProgressEvent(final ValueChangeEvent event)
    {
        final Double n = (Double)event.getValue();
        if (n == 1.0)
        {
            this.pollSubtasks();
        }
        this.setProgress(0.0);
    }
}
