/*
 * Holds the current value of each behaviour preference in a plain field, with one ChangeDispatcher
 * per field for its listeners. Each setter compares the new value with the old one and, only if
 * they differ, stores it first and then fires the property's dispatcher. The dispatcher receives a
 * PropertyRef naming this object and the matching property from BehaviourPreferences.INSTANCE, so
 * a listener that reads the getter sees the new value. BehaviourPreferences reads and writes these
 * fields through the getters and setters by property id, and adds or removes listeners through the
 * add and remove methods.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.PropertyRef;

import unnamed.ChangeDispatcher;
import unnamed.ChangeListener;

/**
 * The settings of {@link BehaviourPreferences}: one field for each of its properties.
 */
public class BehaviourSettings extends ParamModel {
    /**
     * The field initialisers are the defaults of a fresh object and match the values given to the
     * properties in BehaviourPreferences. The fields are package-private, so code in this package
     * that assigns them directly skips the change check and fires no listener.
     */
    String openOnStart = "nothing";
    boolean device = false;
    boolean solo = false;
    boolean resumePlayback = false;
    double newTrackVolume = 1.0;
    String stretchModeLong = "stretch";
    String stretchModeShort = "stretch";
    String stretchModeInternal = "stretch";
    boolean autoFadeEnabled = false;
    double autoFadeLength = 0.0;
    boolean audioImportStretch = false;
    boolean selectTracksPrimary = false;
    boolean selectTracksSecondary = false;
    boolean updatePlayStart = false;
    double sequencerLatency = 0.0;
    String playheadFollowMode = "continuous_scroll";
    /**
     * Each dispatcher is final and created with the object, so the add and remove methods never
     * see a null dispatcher. Listeners are kept per settings object and are not shared between
     * instances.
     */
    private final ChangeDispatcher openOnStartListeners = new ChangeDispatcher();
    private final ChangeDispatcher deviceListeners = new ChangeDispatcher();
    private final ChangeDispatcher soloListeners = new ChangeDispatcher();
    private final ChangeDispatcher resumePlaybackListeners = new ChangeDispatcher();
    private final ChangeDispatcher newTrackVolumeListeners = new ChangeDispatcher();
    private final ChangeDispatcher stretchModeLongListeners = new ChangeDispatcher();
    private final ChangeDispatcher stretchModeShortListeners = new ChangeDispatcher();
    private final ChangeDispatcher stretchModeInternalListeners = new ChangeDispatcher();
    private final ChangeDispatcher autoFadeEnabledListeners = new ChangeDispatcher();
    private final ChangeDispatcher autoFadeLengthListeners = new ChangeDispatcher();
    private final ChangeDispatcher audioImportStretchListeners = new ChangeDispatcher();
    private final ChangeDispatcher selectTracksPrimaryListeners = new ChangeDispatcher();
    private final ChangeDispatcher selectTracksSecondaryListeners = new ChangeDispatcher();
    private final ChangeDispatcher updatePlayStartListeners = new ChangeDispatcher();
    private final ChangeDispatcher sequencerLatencyListeners = new ChangeDispatcher();
    private final ChangeDispatcher playheadFollowModeListeners = new ChangeDispatcher();

    /**
     * The getters return the stored field directly and never fire anything.
     */
    public String getOpenOnStart() {
        return openOnStart;
    }

    public void setOpenOnStart(String openOnStart) {
        String old = this.openOnStart;
        // Objects.equals treats two nulls as equal and a null against a string as different. Null
        // can therefore be stored, and a change from null to "nothing" fires the listeners.
        if (!(java.util.Objects.equals(openOnStart, old))) {
            this.openOnStart = openOnStart;
            // The PropertyRef is built only when the value has changed. Calling getOpenOnStartPref
            // also creates the property on INSTANCE if it does not exist yet.
            openOnStartListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getOpenOnStartPref()), openOnStart, old);
        }
    }

    public void addOpenOnStartListener(ChangeListener listener) {
        openOnStartListeners.addListener(listener);
    }

    /**
     * Removal goes to the same dispatcher that addOpenOnStartListener fills.
     * BehaviourPreferences.storeObjectValue calls this method for id 14520.
     */
    public void removeOpenOnStartListener(ChangeListener listener) {
        openOnStartListeners.removeListener(listener);
    }

    public boolean isDevice() {
        return device;
    }

    public void setDevice(boolean device) {
        boolean old = this.device;
        // Boolean setters fire only on a real flip. On a fresh object, setting device to false
        // does nothing, while setting it to true fires once with true as the new value and false
        // as the old.
        if (!(device == old)) {
            this.device = device;
            deviceListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getDevicePref()), device, old);
        }
    }

    /**
     * BehaviourPreferences.updateObjectValue calls this method for id 14521, and
     * replaceObjectValue calls the remove method below for the same id.
     */
    public void addDeviceListener(ChangeListener listener) {
        deviceListeners.addListener(listener);
    }

    public void removeDeviceListener(ChangeListener listener) {
        deviceListeners.removeListener(listener);
    }

    public boolean isSolo() {
        return solo;
    }

    public void setSolo(boolean solo) {
        boolean old = this.solo;
        if (!(solo == old)) {
            this.solo = solo;
            soloListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getSoloPref()), solo, old);
        }
    }

    public void addSoloListener(ChangeListener listener) {
        soloListeners.addListener(listener);
    }

    public void removeSoloListener(ChangeListener listener) {
        soloListeners.removeListener(listener);
    }

    public boolean isResumePlayback() {
        return resumePlayback;
    }

    public void setResumePlayback(boolean resumePlayback) {
        boolean old = this.resumePlayback;
        if (!(resumePlayback == old)) {
            this.resumePlayback = resumePlayback;
            // The ref carries this object as well as the property, so a listener registered on
            // several settings objects can tell which one changed.
            resumePlaybackListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getResumePlaybackPref()), resumePlayback, old);
        }
    }

    public void addResumePlaybackListener(ChangeListener listener) {
        resumePlaybackListeners.addListener(listener);
    }

    public void removeResumePlaybackListener(ChangeListener listener) {
        resumePlaybackListeners.removeListener(listener);
    }

    /**
     * A fresh object returns 1.0 here, the same value the new_track_volume property is built with.
     */
    public double getNewTrackVolume() {
        return newTrackVolume;
    }

    public void setNewTrackVolume(double newTrackVolume) {
        double old = this.newTrackVolume;
        // With == on doubles, NaN never equals itself, so writing NaN over NaN fires every time.
        // 0.0 and -0.0 compare equal, so writing -0.0 over 0.0 fires nothing and leaves the field
        // at 0.0.
        if (!(newTrackVolume == old)) {
            this.newTrackVolume = newTrackVolume;
            // The new and old doubles are passed to fireValueChanged in that order, as in every
            // other setter here.
            newTrackVolumeListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getNewTrackVolumePref()), newTrackVolume, old);
        }
    }

    public void addNewTrackVolumeListener(ChangeListener listener) {
        newTrackVolumeListeners.addListener(listener);
    }

    public void removeNewTrackVolumeListener(ChangeListener listener) {
        newTrackVolumeListeners.removeListener(listener);
    }

    public String getStretchModeLong() {
        return stretchModeLong;
    }

    public void setStretchModeLong(String stretchModeLong) {
        String old = this.stretchModeLong;
        // Values outside STRETCH_MODE_CHOICES are accepted and stored as given. The only check is
        // whether the string changed.
        if (!(java.util.Objects.equals(stretchModeLong, old))) {
            this.stretchModeLong = stretchModeLong;
            stretchModeLongListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getStretchModeLongPref()), stretchModeLong, old);
        }
    }

    public void addStretchModeLongListener(ChangeListener listener) {
        stretchModeLongListeners.addListener(listener);
    }

    public void removeStretchModeLongListener(ChangeListener listener) {
        stretchModeLongListeners.removeListener(listener);
    }

    public String getStretchModeShort() {
        return stretchModeShort;
    }

    public void setStretchModeShort(String stretchModeShort) {
        String old = this.stretchModeShort;
        if (!(java.util.Objects.equals(stretchModeShort, old))) {
            this.stretchModeShort = stretchModeShort;
            stretchModeShortListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getStretchModeShortPref()), stretchModeShort, old);
        }
    }

    public void addStretchModeShortListener(ChangeListener listener) {
        stretchModeShortListeners.addListener(listener);
    }

    public void removeStretchModeShortListener(ChangeListener listener) {
        stretchModeShortListeners.removeListener(listener);
    }

    public String getStretchModeInternal() {
        return stretchModeInternal;
    }

    public void setStretchModeInternal(String stretchModeInternal) {
        String old = this.stretchModeInternal;
        if (!(java.util.Objects.equals(stretchModeInternal, old))) {
            this.stretchModeInternal = stretchModeInternal;
            // Each stretch mode setter fires only its own dispatcher, so changing the short mode
            // leaves the listeners of the long and internal modes untouched.
            stretchModeInternalListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getStretchModeInternalPref()), stretchModeInternal, old);
        }
    }

    public void addStretchModeInternalListener(ChangeListener listener) {
        stretchModeInternalListeners.addListener(listener);
    }

    public void removeStretchModeInternalListener(ChangeListener listener) {
        stretchModeInternalListeners.removeListener(listener);
    }

    public boolean isAutoFadeEnabled() {
        return autoFadeEnabled;
    }

    public void setAutoFadeEnabled(boolean autoFadeEnabled) {
        boolean old = this.autoFadeEnabled;
        if (!(autoFadeEnabled == old)) {
            this.autoFadeEnabled = autoFadeEnabled;
            // Enabling auto fade leaves autoFadeLength untouched. The two values change and fire
            // independently.
            autoFadeEnabledListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getAutoFadeEnabledPref()), autoFadeEnabled, old);
        }
    }

    public void addAutoFadeEnabledListener(ChangeListener listener) {
        autoFadeEnabledListeners.addListener(listener);
    }

    public void removeAutoFadeEnabledListener(ChangeListener listener) {
        autoFadeEnabledListeners.removeListener(listener);
    }

    public double getAutoFadeLength() {
        return autoFadeLength;
    }

    public void setAutoFadeLength(double autoFadeLength) {
        double old = this.autoFadeLength;
        // This uses the same comparison as the other double setters. Changing the length from 0.0
        // to 0.5 stores 0.5 and fires with 0.5 as the new value and 0.0 as the old.
        if (!(autoFadeLength == old)) {
            this.autoFadeLength = autoFadeLength;
            autoFadeLengthListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getAutoFadeLengthPref()), autoFadeLength, old);
        }
    }

    public void addAutoFadeLengthListener(ChangeListener listener) {
        autoFadeLengthListeners.addListener(listener);
    }

    public void removeAutoFadeLengthListener(ChangeListener listener) {
        autoFadeLengthListeners.removeListener(listener);
    }

    public boolean isAudioImportStretch() {
        return audioImportStretch;
    }

    public void setAudioImportStretch(boolean audioImportStretch) {
        boolean old = this.audioImportStretch;
        if (!(audioImportStretch == old)) {
            this.audioImportStretch = audioImportStretch;
            audioImportStretchListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getAudioImportStretchPref()), audioImportStretch, old);
        }
    }

    public void addAudioImportStretchListener(ChangeListener listener) {
        audioImportStretchListeners.addListener(listener);
    }

    public void removeAudioImportStretchListener(ChangeListener listener) {
        audioImportStretchListeners.removeListener(listener);
    }

    public boolean isSelectTracksPrimary() {
        return selectTracksPrimary;
    }

    /**
     * selectTracksPrimary and selectTracksSecondary are separate fields with separate dispatchers,
     * so a listener on one is not told about changes to the other.
     */
    public void setSelectTracksPrimary(boolean selectTracksPrimary) {
        boolean old = this.selectTracksPrimary;
        if (!(selectTracksPrimary == old)) {
            this.selectTracksPrimary = selectTracksPrimary;
            selectTracksPrimaryListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getSelectTracksPrimaryPref()), selectTracksPrimary, old);
        }
    }

    public void addSelectTracksPrimaryListener(ChangeListener listener) {
        selectTracksPrimaryListeners.addListener(listener);
    }

    public void removeSelectTracksPrimaryListener(ChangeListener listener) {
        selectTracksPrimaryListeners.removeListener(listener);
    }

    public boolean isSelectTracksSecondary() {
        return selectTracksSecondary;
    }

    public void setSelectTracksSecondary(boolean selectTracksSecondary) {
        boolean old = this.selectTracksSecondary;
        if (!(selectTracksSecondary == old)) {
            this.selectTracksSecondary = selectTracksSecondary;
            selectTracksSecondaryListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getSelectTracksSecondaryPref()), selectTracksSecondary, old);
        }
    }

    public void addSelectTracksSecondaryListener(ChangeListener listener) {
        selectTracksSecondaryListeners.addListener(listener);
    }

    public void removeSelectTracksSecondaryListener(ChangeListener listener) {
        selectTracksSecondaryListeners.removeListener(listener);
    }

    public boolean isUpdatePlayStart() {
        return updatePlayStart;
    }

    public void setUpdatePlayStart(boolean updatePlayStart) {
        boolean old = this.updatePlayStart;
        if (!(updatePlayStart == old)) {
            this.updatePlayStart = updatePlayStart;
            updatePlayStartListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getUpdatePlayStartPref()), updatePlayStart, old);
        }
    }

    public void addUpdatePlayStartListener(ChangeListener listener) {
        updatePlayStartListeners.addListener(listener);
    }

    public void removeUpdatePlayStartListener(ChangeListener listener) {
        updatePlayStartListeners.removeListener(listener);
    }

    public double getSequencerLatency() {
        return sequencerLatency;
    }

    public void setSequencerLatency(double sequencerLatency) {
        double old = this.sequencerLatency;
        // The latency takes any double, negatives included, because the setter applies no range.
        if (!(sequencerLatency == old)) {
            this.sequencerLatency = sequencerLatency;
            sequencerLatencyListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getSequencerLatencyPref()), sequencerLatency, old);
        }
    }

    public void addSequencerLatencyListener(ChangeListener listener) {
        sequencerLatencyListeners.addListener(listener);
    }

    public void removeSequencerLatencyListener(ChangeListener listener) {
        sequencerLatencyListeners.removeListener(listener);
    }

    /**
     * Returns the raw stored string, which may be a value that getPlayheadFollowModeValue cannot
     * resolve.
     */
    public String getPlayheadFollowMode() {
        return playheadFollowMode;
    }

    public void setPlayheadFollowMode(String playheadFollowMode) {
        String old = this.playheadFollowMode;
        if (!(java.util.Objects.equals(playheadFollowMode, old))) {
            this.playheadFollowMode = playheadFollowMode;
            // The string is stored as given, with no case conversion. Conversion happens only when
            // getPlayheadFollowModeValue reads it.
            playheadFollowModeListeners.fireValueChanged(new PropertyRef(this, BehaviourPreferences.INSTANCE.getPlayheadFollowModePref()), playheadFollowMode, old);
        }
    }

    public void addPlayheadFollowModeListener(ChangeListener listener) {
        playheadFollowModeListeners.addListener(listener);
    }

    public void removePlayheadFollowModeListener(ChangeListener listener) {
        playheadFollowModeListeners.removeListener(listener);
    }

    /** How the arranger follows the playhead. */
    public PlayheadFollowMode getPlayheadFollowModeValue() {
        // The lower-case name is upper-cased with Locale.ROOT, so "continuous_scroll" is looked up
        // as CONTINUOUS_SCROLL whatever the default locale is. Enum.valueOf throws
        // IllegalArgumentException for a string with no matching constant, and a null field throws
        // NullPointerException at toUpperCase.
        return PlayheadFollowMode.valueOf(playheadFollowMode.toUpperCase(java.util.Locale.ROOT));
    }
}
