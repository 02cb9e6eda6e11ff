package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.EditScope;

/**
 * A track of the arranger, as automation sees it: the arranger automation of its targets and its clip slots.
 */
public class Track {
    private final List<ArrangerTarget> automation = new ArrayList<>();
    private final ClipSlots clipSlots = new ClipSlots();

    /** The arranger automation of the given target, or null. */
    public ArrangerTarget getAutomationTarget(Target target) {
        for (ArrangerTarget t : automation) {
            if (t.getTarget().isSame(target)) {
                return t;
            }
        }
        return null;
    }

    public List<ArrangerTarget> getAutomationTargets() {
        return automation;
    }

    /** Gives the target arranger automation (an empty curve); expand opens its lane in the arranger. */
    public ArrangerTarget createAutomation(Target target, Lane lane, boolean expand) {
        EditScope.save(automation, () -> {
            List<ArrangerTarget> before = new ArrayList<>(automation);
            return () -> {
                automation.clear();
                automation.addAll(before);
            };
        });
        ArrangerTarget created = new ArrangerTarget(target, lane);
        created.setExpanded(expand);
        automation.add(created);
        return created;
    }

    public ClipSlots getClipSlots() {
        return clipSlots;
    }
}
