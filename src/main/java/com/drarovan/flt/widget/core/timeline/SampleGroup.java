package com.drarovan.flt.widget.core.timeline;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.TimelineItem;

// The timeline items that play one sample file (the file is analysed once for all of them). The item the group is
// made for is added to its items by the maker, like every other.
class SampleGroup {

    SampleGroup(final File file, final TimelineItem first) {
        this.file = file;
    }

    final File file;
    final List<TimelineItem> items = new ArrayList<>();
}
