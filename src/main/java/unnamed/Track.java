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
        for (ArrangerTarget t : getAutomationTargets()) {
            if (t.getTarget().isSame(target)) {
                return t;
            }
        }
        return null;
    }

    /** The arranger automation of the track's targets: the lanes of the document's curves of its parameters. */
    public List<ArrangerTarget> getAutomationTargets() {
        if (getParent() instanceof FloatDocument document) {
            for (AutomationCurve curve : document.getCurves()) {
                if (curve.getTarget().startsWith(name + ": ") && !hasLane(curve)) {
                    String parameter = curve.getTarget().substring(name.length() + 2);
                    automation.add(new ArrangerTarget(new TrackParameter(this, parameter, curve.getDefinition()),
                            Lane.VALUE, curve));
                }
            }
        }
        return automation;
    }

    private boolean hasLane(CurveHost curve) {
        for (ArrangerTarget t : automation) {
            if (t.getCurve() == curve) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the target arranger automation: a new curve of the document ("track: parameter") and its lane; expand
     * opens the lane in the arranger.
     */
    public ArrangerTarget createAutomation(Target target, Lane lane, boolean expand) {
        AutomationCurve curve = new AutomationCurve(name + ": " + target.getName(), target.getDescriptor());
        EditScope.save(automation, () -> {
            List<ArrangerTarget> before = new ArrayList<>(automation);
            return () -> {
                automation.clear();
                automation.addAll(before);
            };
        });
        if (getParent() instanceof FloatDocument document) {
            EditScope.save(curve, () -> () -> document.removeCurve(curve));
            document.addCurve(curve);
        }
        ArrangerTarget created = new ArrangerTarget(target, lane, curve);
        created.setExpanded(expand);
        automation.add(created);
        return created;
    }

    public ClipSlots getClipSlots() {
        return clipSlots;
    }
}
