/*
 * Holds a track group and three parameter models, for visibility, size and position, each read
 * through its getter; the fields have package access, so classes in this package set them
 * directly.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;
import com.drarovan.ramona.core.ParamModel;

/**
 * The instances of {@link MixerSectionLayoutWidget}: one field per property, with its listeners.
 */
public class MixerSectionLayout extends LayoutPanel {
    TrackGroup trackGroup;
    ParamModel visibleParam;
    ParamModel sizeParam;
    ParamModel positionParam;

    public ParamModel getVisibleParam() {
        return visibleParam;
    }

    public ParamModel getSizeParam() {
        return sizeParam;
    }

    public ParamModel getPositionParam() {
        return positionParam;
    }

    public TrackGroup getTrackGroup() {
        return trackGroup;
    }
}

