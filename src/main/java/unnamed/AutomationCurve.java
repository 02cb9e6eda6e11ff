package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// An automation curve of the document: the automated parameter's name and its points in time order.
public class AutomationCurve extends DocumentItem {
    private final String target;
    private final List<AutomationPoint> points = new ArrayList<>();

    public AutomationCurve(String target) {
        this.target = target;
    }

    public String getTarget() {
        return target;
    }

    public List<AutomationPoint> getPoints() {
        return Collections.unmodifiableList(points);
    }

    // Puts a point in the curve, in time order.
    public AutomationPoint insert(double time, double value) {
        AutomationPoint point = new AutomationPoint(time, value);
        int index = 0;
        while (index < points.size() && points.get(index).getTimeField().get() <= time) {
            index++;
        }
        notifyChildAdding("points", this, point, index);
        points.add(index, point);
        point.setParent("points", this);
        point.getTimeField().addListener(event -> points.sort(Comparator.comparingDouble(p -> p.getTimeField().get())));
        FloatDocument.changed(this);
        return point;
    }
}
