package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.EditScope;

/**
 * The automation lanes of a clip, and the time selection in them (from the clip's start).
 */
public class ClipAutomation {
    private final ClipContext clip;
    private final List<ClipAutomationLane> lanes = new ArrayList<>();
    private final TimeSelection selection = new TimeSelection();

    public ClipAutomation(ClipContext clip) {
        this.clip = clip;
    }

    public TimeSelection getSelection() {
        return selection;
    }

    public List<ClipAutomationLane> getLanes() {
        return lanes;
    }

    /** The lane of the given target and kind; one without points only when includeEmpty. Null if there is none. */
    public ClipAutomationLane getLane(Target target, Lane lane, boolean includeEmpty) {
        for (ClipAutomationLane l : lanes) {
            if (l.getDescriptor() == target.getDescriptor() && l.getLane() == lane
                    && (includeEmpty || l.getCurve().size() > 0)) {
                return l;
            }
        }
        return null;
    }

    public void addLane(ClipAutomationLane lane) {
        EditScope.save(this, () -> {
            List<ClipAutomationLane> before = new ArrayList<>(lanes);
            return () -> {
                lanes.clear();
                lanes.addAll(before);
            };
        });
        lane.setClip(clip);
        lanes.add(lane);
    }
}
