package com.drarovan.flt.widget.core.timeline;

import unnamed.ChoiceButton;
import unnamed.NoteRepeatModel;

/** A choice button over the note-repeat timing of a model, under a name. */
public class TimelineButton extends ChoiceButton {
    private NoteRepeatModel model;

    protected TimelineButton() {
    }

    public static TimelineButton create(NoteRepeatModel model, String name) {
        TimelineButton button = new TimelineButton();
        button.model = model;
        button.setText(name);
        return button;
    }
}
