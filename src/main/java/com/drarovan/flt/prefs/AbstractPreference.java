package com.drarovan.flt.prefs;

import unnamed.MessageLevel;
import unnamed.ProgressMonitor;

/**
 * An entry the preferences page lists above the preferences: a message of a level, shown while it is visible.
 */
public abstract class AbstractPreference {
    private String message;

    /** An entry that shows the given message (always, as information, not to be dismissed). */
    public static AbstractPreference message(String message) {
        MessagePreference entry = new MessagePreference();
        ((AbstractPreference) entry).message = message;
        return entry;
    }

    public String getMessage() {
        return message;
    }

    protected abstract void onValueChanged(ProgressMonitor progress);

    public abstract boolean isVisible();

    public abstract MessageLevel getLevel();

    protected abstract boolean isDismissible();
}
