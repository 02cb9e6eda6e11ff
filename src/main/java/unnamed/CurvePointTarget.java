package unnamed;

// The curve point a curve-point inspector shows: its time and its value.
public interface CurvePointTarget extends InspectorTarget, InspectorContext, Displayable {
    NumericParameter getTimeField();

    NumericParameter getValueField();
}
