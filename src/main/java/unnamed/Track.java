package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.EditScope;

// A track of the document: its name, the chain of devices its notes go through, the arranger automation of its
// targets and its clip launcher slots.
public class Track extends DocumentItem {
    private final String name;
    private final DeviceChain chain = new DeviceChain();
    private final List<ArrangerTarget> automation = new ArrayList<>();
    private final ClipSlots clipSlots = new ClipSlots();

    public Track(String name) {
        this.name = name;
        chain.setParent("chain", this);
    }

    public String getName() {
        return name;
    }

    public DeviceChain getChain() {
        return chain;
    }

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
