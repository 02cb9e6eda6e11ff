package com.drarovan.flt.widget.core.timeline;

import java.util.function.Predicate;

import unnamed.ContextProvider;
import unnamed.EventContext;
import unnamed.FactoryType;
import unnamed.ModelType;
import unnamed.Target;

/** The type of the time line editors: what their selection holds (the tracks, clips and comp regions). */
public class TimelineEditorType extends EventContext implements FactoryType, ModelType, ContextProvider {
    public static final TimelineEditorType INSTANCE = new TimelineEditorType();

    private TimelineEditorType() {
        super("timeline_editor", 0);
    }

    /** Which objects of the document's selection are the editor's. */
    public Predicate<Object> getSelectionModel() {
        return item -> item instanceof Target;
    }
}
