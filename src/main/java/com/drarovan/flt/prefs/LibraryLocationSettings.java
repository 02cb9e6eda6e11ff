/*
 * Holds the library-location settings (a label, a folder path and an auto-update flag), and each
 * of the three has its own ChangeDispatcher of listeners. Each setter goes to its update method.
 * The update method stores the value and notifies that property's listeners with the new and old
 * values, but only when the value really changes. Each event carries a PropertyRef that pairs this
 * instance with the matching property from LibraryLocationPreferences.INSTANCE.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.PropertyRef;

import unnamed.ChangeDispatcher;
import unnamed.ChangeListener;

/**
 * The library-location settings: a label, the path of the library folder and whether the library is
 * updated automatically (when its folder changes).
 */
public class LibraryLocationSettings extends ParamModel {
    String label;
    String path;
    /**
     * Starts true, so a new instance has auto-update on until it is set otherwise.
     */
    boolean autoUpdate = true;
    /**
     * One dispatcher per property, so a listener added for the label is told only of label
     * changes.
     */
    private final ChangeDispatcher labelListeners = new ChangeDispatcher();
    private final ChangeDispatcher pathListeners = new ChangeDispatcher();
    private final ChangeDispatcher autoUpdateListeners = new ChangeDispatcher();

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        updateLabel(label);
    }

    public void updateLabel(String label) {
        String old = this.label;
        // Objects.equals accepts null on either side: null over null or "A" over "A" fires
        // nothing, while null to "A" fires with old value null.
        if (!java.util.Objects.equals(label, old)) {
            this.label = label;
            // The field is assigned before firing, so listeners that call getLabel() see the new
            // value.
            labelListeners.fireValueChanged(new PropertyRef(this, LibraryLocationPreferences.INSTANCE.getLabelPref()), label, old);
        }
    }

    public void setLabelListener(ChangeListener listener) {
        labelListeners.addListener(listener);
    }

    public void storeLabelListener(ChangeListener listener) {
        // Takes the listener off the label dispatcher; it is the counterpart of setLabelListener.
        labelListeners.removeListener(listener);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        updatePath(path);
    }

    public void updatePath(String path) {
        String old = this.path;
        // Same null-tolerant comparison as for the label, so setting an equal path is a no-op.
        if (!java.util.Objects.equals(path, old)) {
            this.path = path;
            pathListeners.fireValueChanged(new PropertyRef(this, LibraryLocationPreferences.INSTANCE.getPathPref()), path, old);
        }
    }

    public void setPathListener(ChangeListener listener) {
        pathListeners.addListener(listener);
    }

    public void storePathListener(ChangeListener listener) {
        pathListeners.removeListener(listener);
    }

    public boolean isAutoUpdate() {
        return autoUpdate;
    }

    public void setAutoUpdate(boolean autoUpdate) {
        updateAutoUpdate(autoUpdate);
    }

    public void updateAutoUpdate(boolean autoUpdate) {
        boolean old = this.autoUpdate;
        // Plain != on booleans; setting true while already true fires no event.
        if (autoUpdate != old) {
            this.autoUpdate = autoUpdate;
            autoUpdateListeners.fireValueChanged(new PropertyRef(this, LibraryLocationPreferences.INSTANCE.getAutoUpdatePref()), autoUpdate, old);
        }
    }

    public void updateAutoUpdateListener(ChangeListener listener) {
        autoUpdateListeners.addListener(listener);
    }

    /**
     * Takes the listener off the auto-update dispatcher added through updateAutoUpdateListener.
     */
    public void replaceAutoUpdateListener(ChangeListener listener) {
        autoUpdateListeners.removeListener(listener);
    }
}
