/*
 * Collects timeline items into groups keyed by the onset detector of each item's sample source,
 * then runs each detector once in the background and applies its onset times and strengths to
 * every item in that group. The constructor builds the groups. run() then fills a local result map
 * on the task thread and posts a single asyncExec to the display that copies each result into its
 * group's items. Detection failures are logged, and only the first one is kept and reported after
 * the loop, so the detectors that succeeded still have their results applied.
 */
package com.drarovan.flt.widget.core.timeline;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import com.drarovan.flt.app.AppServices;
import com.drarovan.flt.document.core.iface.DocumentHandle;
import com.drarovan.flt.document.core.iface.SampleSource;
import com.drarovan.base.io.FileRef;

import unnamed.AnalysisResult;
import unnamed.OnsetDetector;
import unnamed.NamedStringBinding;
import unnamed.Diagnostics;
import unnamed.TimelineItem;
import unnamed.BackgroundTask;
import unnamed.ProgressMonitor;
import unnamed.TaskName;

class OnsetAnalysisTask extends BackgroundTask
{

    final TimelineController owner;
    /**
     * Follows the assertion status of TimelineController, not this class, and guards the display
     * check in the constructor.
     */
    static final boolean assertionsDisabled = (TimelineController.class.desiredAssertionStatus() ^ true);
    private NamedStringBinding firstError;
    private final com.drarovan.ramona.core.Display display;
    private final File outputFile;
    private final HashMap<OnsetDetector, SampleGroup> groups;

    protected OnsetAnalysisTask(TimelineController owner, List<TimelineItem> items, File outputFile) {
        super(AppServices.getInstance(), new TaskName("Anaylize onsets"));
        this.owner = owner;
        // The display comes only from the first item, so the list must not be empty.
        this.display = items.get(0).getDisplay();
        // With assertions enabled, a null display makes the constructor throw AssertionError
        // instead of building the groups.
        if (assertionsDisabled || Diagnostics.check(this.display != null)) {
            this.outputFile = outputFile;
            this.groups = new HashMap<>();
            // Group the items by detector so each sample file is analyzed once.
            for (TimelineItem item : items) {
                DocumentHandle handle = item.getDocument();
                if (handle != null) {
                    SampleSource sampleLink = handle.getSampleSource();
                    if (sampleLink != null) {
                        FileRef ref = sampleLink.getFileRef();
                        if (ref != null && !ref.isMissing()) {
                            File sampleFile = ref.getFile();
                            if (sampleFile != null) {
                                // The analyzer is cast, so each analyzer reached here must be an
                                // OnsetDetector.
                                OnsetDetector detector = (OnsetDetector) sampleLink.getAnalyzer();
                                if (detector != null) {
                                    SampleGroup group = this.groups.get(detector);
                                    // The first item seen for a detector fixes the group's sample
                                    // file. Later items with the same detector only join the
                                    // group's item list.
                                    if (group == null) {
                                        group = new SampleGroup(sampleFile, item);
                                        this.groups.put(detector, group);
                                    }
                                    group.items.add(item);
                                }
                            }
                        }
                    }
                }
            }
            return;
        }
        throw new AssertionError();
    }

    @Override
    protected void prepare(ProgressMonitor progress) {
    }

    @Override
    public boolean runsInBackground() {
        return true;
    }

    @Override
    public void run() {
        // Only successful detections get an entry here, so items whose detector failed keep their
        // current onsets.
        Map<OnsetDetector, AnalysisResult> doneResults = new HashMap<>();
        for (Entry<OnsetDetector, SampleGroup> content : this.groups.entrySet()) {
            OnsetDetector detector = content.getKey();
            SampleGroup group = content.getValue();
            setStatusText(group.file.getName());
            analyzeFile(detector, group.file, doneResults);
        }
        if (!doneResults.isEmpty()) {
            // Results are applied to the items on the display thread.
            this.display.asyncExec(() -> {
                for (Entry<OnsetDetector, AnalysisResult> entry : doneResults.entrySet()) {
                    OnsetDetector detector = entry.getKey();
                    AnalysisResult result = entry.getValue();
                    // The groups map is only written in the constructor, so reading it on the
                    // display thread sees the same groups that were analyzed.
                    for (TimelineItem timelineItem : this.groups.get(detector).items) {
                        timelineItem.setOnsets(result.getOnsetTimes(), result.getOnsetStrengths());
                    }
                }
            });
        }
        // Reported after all groups have run, even when other detectors succeeded.
        if (this.firstError != null) {
            AppServices.getInstance().showError(this.owner, "error_analyzing_onsets", new Object[]{this.firstError.getLocalizedMessage()});
        }
    }

    private void analyzeFile(OnsetDetector detector, File file, Map<OnsetDetector, AnalysisResult> done) {
        try {
            // Every detector receives the same outputFile passed to the constructor.
            done.put(detector, detector.detectOnsets(file, this.outputFile));
        } catch (NamedStringBinding e) {
            // Only the first failure is kept for the user message, but every failure is logged.
            if (this.firstError == null) {
                this.firstError = e;
            }
            Diagnostics.LOG.report(e);
        }
    }
}
