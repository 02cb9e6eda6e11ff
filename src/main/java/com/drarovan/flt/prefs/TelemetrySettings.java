/*
 * Holds the telemetry flag, which is off by default, and notifies the listeners on its dispatcher
 * only when the value flips. TelemetryPreferences routes field 14540 to the getter, the setter and
 * the listener methods here.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.PropertyRef;

import unnamed.ChangeDispatcher;
import unnamed.ChangeListener;

/**
 * The settings of {@link TelemetryPreferences}: one field for each of its properties.
 */
public class TelemetrySettings extends ParamModel {
    boolean telemetryEnabled = false;
    private final ChangeDispatcher telemetryEnabledListeners = new ChangeDispatcher();

    public boolean isTelemetryEnabled() {
        return telemetryEnabled;
    }

    public void setTelemetryEnabled(boolean telemetryEnabled) {
        boolean old = this.telemetryEnabled;
        // Setting the same value again fires nothing; for example, false over false is skipped.
        if (!(telemetryEnabled == old)) {
            this.telemetryEnabled = telemetryEnabled;
            // The field is set first, so listeners calling isTelemetryEnabled() see the new value.
            telemetryEnabledListeners.fireValueChanged(new PropertyRef(this, TelemetryPreferences.INSTANCE.getTelemetryEnabledPref()), telemetryEnabled, old);
        }
    }

    public void addTelemetryEnabledListener(ChangeListener listener) {
        telemetryEnabledListeners.addListener(listener);
    }

    public void removeTelemetryEnabledListener(ChangeListener listener) {
        telemetryEnabledListeners.removeListener(listener);
    }
}
