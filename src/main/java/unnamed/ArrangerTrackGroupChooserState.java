/*
 * Keeps the chooser widget's document, track group and three parameter models. Each setter stores
 * a new value and fires that property's own dispatcher, with the new and old value, only when the
 * two differ. Each add/remove pair attaches to one of those dispatchers, so a listener hears only
 * its own property.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.document.core.iface.TrackGroupObject;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.PropertyRef;

/**
 * The instances of {@link ArrangerTrackGroupChooserWidget}: one field per property, with its listeners.
 */
public class ArrangerTrackGroupChooserState extends WidgetBase implements LaneProvider, FloatParamHost {
    DocumentObject document;
    TrackGroupObject trackGroup;
    ParamModel floatParam;
    ParamModel trackParam;
    ParamModel hostParam;
    private final ChangeDispatcher trackGroupListeners = new ChangeDispatcher();
    private final ChangeDispatcher floatParamListeners = new ChangeDispatcher();
    private final ChangeDispatcher trackParamListeners = new ChangeDispatcher();
    private final ChangeDispatcher hostParamListeners = new ChangeDispatcher();

    public ParamModel getFloatParam() {
        return floatParam;
    }

    public ParamModel getTrackParam() {
        return trackParam;
    }

    public ParamModel getHostParam() {
        return hostParam;
    }

    public DocumentObject getDocumentValue() {
        return document;
    }

    public TrackGroupObject getTrackGroupValue() {
        return trackGroup;
    }

    public void setFloatParam(FloatParamHost value) {
        final ParamModel old = floatParam;
        // Objects.equals compares the incoming host with the stored model, so an equal value fires
        // nothing, and null against null also counts as equal.
        if (!java.util.Objects.equals(value, old)) {
            // The value is stored as a ParamModel, so a host that is not one throws
            // ClassCastException here, after the comparison and before any listener is told.
            floatParam = (ParamModel) value;
            // Float, track and host changes are keyed by fixed integer property ids, while
            // setTrackGroupValue uses the widget type's trackGroupParameter.
            floatParamListeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7598)), value, old);
        }
    }

    public void setTrackParam(TrackParamObject value) {
        final ParamModel old = trackParam;
        if (!java.util.Objects.equals(value, old)) {
            // Works like setFloatParam, with the same check and cast, but reports to
            // trackParamListeners only.
            trackParam = (ParamModel) value;
            trackParamListeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7605)), value, old);
        }
    }

    public void setHostParam(FloatParamHost value) {
        final ParamModel old = hostParam;
        if (!java.util.Objects.equals(value, old)) {
            hostParam = (ParamModel) value;
            hostParamListeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7661)), value, old);
        }
    }

    public void setTrackGroupValue(TrackGroupObject value) {
        final TrackGroupObject old = trackGroup;
        if (!java.util.Objects.equals(value, old)) {
            trackGroup = value;
            trackGroupListeners.fireValueChanged(new PropertyRef(this, ArrangerTrackGroupChooserWidget.INSTANCE.trackGroupParameter()), value, old);
        }
    }

    /**
     * Only forwards to setTrackGroupValue, so both names fire the same listeners once per real
     * change.
     */
    public void setTrackGroup(TrackGroupObject value) {
        setTrackGroupValue(value);
    }

    /**
     * Registers for floatParam changes only; the trackParam, hostParam and trackGroup changes go
     * through their own dispatchers.
     */
    public void addFloatListener(ChangeListener listener) {
        floatParamListeners.addListener(listener);
    }

    public void addTrackListener(ChangeListener listener) {
        trackParamListeners.addListener(listener);
    }

    public void addHostListener(ChangeListener listener) {
        hostParamListeners.addListener(listener);
    }

    public void addTrackGroupListener(ChangeListener listener) {
        trackGroupListeners.addListener(listener);
    }

    public void removeFloatListener(ChangeListener listener) {
        floatParamListeners.removeListener(listener);
    }

    public void removeTrackListener(ChangeListener listener) {
        trackParamListeners.removeListener(listener);
    }

    public void removeHostListener(ChangeListener listener) {
        hostParamListeners.removeListener(listener);
    }

    public void removeTrackGroupListener(ChangeListener listener) {
        trackGroupListeners.removeListener(listener);
    }
}

