package com.drarovan.flt.app;

import com.drarovan.flt.prefs.BehaviourPreferences;
import com.drarovan.flt.prefs.NotificationPreferences;
import com.drarovan.flt.prefs.TelemetryPreferences;
import com.drarovan.flt.prefs.TemplatePreferences;

import unnamed.NumberSetting;

// The program's preferences: the preference types, whose values are in the settings registry each is
// registered with.
public class PreferencesState {
    public NotificationPreferences getNotificationPreferences() {
        return NotificationPreferences.INSTANCE;
    }

    public BehaviourPreferences getBehaviourPreferences() {
        return BehaviourPreferences.INSTANCE;
    }

    public TelemetryPreferences getTelemetryPreferences() {
        return TelemetryPreferences.INSTANCE;
    }

    public TemplatePreferences getTemplatePreferences() {
        return TemplatePreferences.INSTANCE;
    }

    /** The latency the sequencer plays ahead with, in milliseconds (a behaviour preference). */
    public NumberSetting getSequencerLatency() {
        return BehaviourPreferences.INSTANCE.getSequencerLatency();
    }
}
