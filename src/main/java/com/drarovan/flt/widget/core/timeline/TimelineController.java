package com.drarovan.flt.widget.core.timeline;

import java.io.File;
import java.util.List;

import unnamed.TimelineItem;

// The controller of the arranger's timeline: its menu's "Analyse onsets" runs on the selected clips.
public class TimelineController {

    public TimelineController(final File analysisFolder) {
        this.analysisFolder = analysisFolder;
    }

    // Finds the onsets of the items' samples and shows them on the items; the returned thread ends with the analysis.
    public Thread analyzeOnsets(final List<TimelineItem> selection) {
        return new OnsetAnalysisTask(this, selection, new File(analysisFolder, "onsets.txt")).start();
    }

    private final File analysisFolder;
}
