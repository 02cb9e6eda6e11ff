package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.SelectionOwner;

import unnamed.ClipProvider;
import unnamed.FloatParamHost;
import unnamed.LaneProvider;

/** A time line editor as a model: what its copy is. */
public abstract class TimelineEditorModel extends TimelineEditorBase implements LaneProvider, ClipProvider, FloatParamHost, SelectionOwner {
    protected TimelineEditorModel() {
    }
}
