package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.EditScope;

// An automation curve of the document: the automated parameter's name ("track: parameter") and its points in time
// order; the arranger's automation lane of that parameter shows and edits it.
public class AutomationCurve extends CurveHost {
    private final String target;

    public AutomationCurve(String target) {
        this(target, new CurveDefinition(false, false));
    }

    public AutomationCurve(String target, CurveDefinition definition) {
        super(definition);
        this.target = target;
    }

    public String getTarget() {
        return target;
    }

    // The points of the curve, as the curve-point inspector shows them.
    public List<AutomationPoint> getPoints() {
        List<AutomationPoint> points = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            if (get(i) instanceof AutomationPoint point) {
                points.add(point);
            }
        }
        return Collections.unmodifiableList(points);
    }

    // Puts a point in the curve, in time order.
    public AutomationPoint insert(double time, double value) {
        AutomationPoint point = new AutomationPoint(time, value);
        int index = findIndex(time, false);
        notifyChildAdding("points", this, point, index);
        EditScope.begin(this);
        insert(point, index);
        EditScope.end(this);
        FloatDocument.changed(this);
        return point;
    }
}
