package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.EditScope;

/**
 * Writes points, in order of position, into a curve: each point replaces the points the curve had from the point
 * written before it (the first: at its own position) up to its own position.
 */
public class EnvelopeWriter {
    private final CurveHost curve;
    private final List<CurvePoint> written = new ArrayList<>();

    public EnvelopeWriter(CurveHost curve) {
        this.curve = curve;
    }

    public void write(AutomationPoint point, Target target, Lane lane) {
        assert Asserts.check(target.getDescriptor() == curve.getDefinition());
        write(point);
    }

    public void write(CurvePoint point) {
        double position = point.getPosition();
        double from = written.isEmpty() ? position : written.get(written.size() - 1).getPosition();
        EditScope.begin(curve);
        for (int i = curve.size() - 1; i >= 0; i--) {
            CurvePoint old = curve.get(i);
            // (to within rounding: a copied point lands a hair off the point it replaces)
            if (old.getPosition() >= from - 1e-9 && old.getPosition() <= position + 1e-9 && !written.contains(old)) {
                curve.remove(i);
            }
        }
        CurvePoint copy = curve.getDefinition().createPoint(position, point.getValue(), 0.0);
        curve.insert(copy, curve.findIndex(position, false));
        written.add(copy);
        EditScope.end(curve);
    }
}
