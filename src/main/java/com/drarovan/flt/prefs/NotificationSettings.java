/*
 * Holds the update-notification settings (the skipped version string and the pre-release flag),
 * with a separate listener dispatcher for each. It follows the same change-only pattern: an update
 * method stores the new value and fires an event holding the new and old values, tied to the
 * matching NotificationPreferences property. Every call to defaults() returns a fresh instance, so
 * callers never share state.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.PropertyRef;

import unnamed.ChangeDispatcher;
import unnamed.ChangeListener;

/**
 * The update-notification settings: the latest version the user chose to skip and whether pre-releases
 * are wanted.
 */
public class NotificationSettings extends ParamModel {
    /**
     * Starts as an empty string rather than null, so getSkippedVersion returns a non-null value
     * until null is set explicitly.
     */
    String skippedVersion = "";
    /**
     * Left at Java's default of false, so pre-releases are off in defaults().
     */
    boolean preReleases;
    private final ChangeDispatcher skippedVersionListeners = new ChangeDispatcher();
    private final ChangeDispatcher preReleasesListeners = new ChangeDispatcher();

    /** New settings with the defaults. */
    public static NotificationSettings defaults() {
        return new NotificationSettings();
    }

    public String getSkippedVersion() {
        return skippedVersion;
    }

    public void setSkippedVersion(String skippedVersion) {
        updateSkippedVersion(skippedVersion);
    }

    public void updateSkippedVersion(String skippedVersion) {
        String old = this.skippedVersion;
        // Objects.equals treats "" and null as different, so clearing "" to null still fires with
        // old value "".
        if (!java.util.Objects.equals(skippedVersion, old)) {
            this.skippedVersion = skippedVersion;
            // Set before firing so listeners read the new value back through the getter.
            skippedVersionListeners.fireValueChanged(new PropertyRef(this, NotificationPreferences.INSTANCE.getSkippedVersionPref()), skippedVersion, old);
        }
    }

    public void setSkippedVersionListener(ChangeListener listener) {
        skippedVersionListeners.addListener(listener);
    }

    public void storeSkippedVersionListener(ChangeListener listener) {
        skippedVersionListeners.removeListener(listener);
    }

    public boolean isPreReleases() {
        return preReleases;
    }

    public void setPreReleases(boolean preReleases) {
        updatePreReleases(preReleases);
    }

    public void updatePreReleases(boolean preReleases) {
        boolean old = this.preReleases;
        // Only a real flip, false to true or back, reaches the listeners.
        if (preReleases != old) {
            this.preReleases = preReleases;
            preReleasesListeners.fireValueChanged(new PropertyRef(this, NotificationPreferences.INSTANCE.getPreReleasesPref()), preReleases, old);
        }
    }

    public void setPreReleasesListener(ChangeListener listener) {
        preReleasesListeners.addListener(listener);
    }

    public void storePreReleasesListener(ChangeListener listener) {
        preReleasesListeners.removeListener(listener);
    }
}
