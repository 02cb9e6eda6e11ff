package unnamed;

import com.drarovan.ramona.core.EditScope;

/**
 * The base of the tools that write into a curve's sorted point list: the list (named points and host), the
 * curve's settings (also the point factory) and the value an empty curve starts from (-1: none, the first point's).
 * A recording tool takes points ({@link #addPoint}, {@link #flush}), a drawing tool drags ({@link #dragTo},
 * {@link #restartDrag}); each refuses the other's calls.
 */
abstract class CurveBase implements CurveOutput {
    protected final CurveHost points;
    protected final CurveHost host;
    protected final CurveSettings settings;
    protected final CurveSettings pointFactory;
    protected final double initialValue;

    CurveBase(CurveHost host, CurveSettings settings, double initialValue) {
        // Both names refer to the one host, and likewise pointFactory and settings, so a change
        // through one is seen through the other.
        this.points = host;
        this.host = host;
        this.settings = settings;
        this.pointFactory = settings;
        this.initialValue = initialValue;
    }

    protected double getValue(CurvePoint point) {
        return point.getValue();
    }

    /** The position curves start at: 0, the start of the arranger or of the clip. */
    protected double getOriginX() {
        return 0.0;
    }

    protected void removeIndex(int index) {
        // CurveHost.remove must run inside an open edit, so the removal is wrapped in its own
        // begin and end.
        EditScope.begin(host);
        host.remove(index);
        EditScope.end(host);
    }

    protected void removePoint(int index) {
        removeIndex(index);
    }

    protected void removeAt(CurvePoint point, int index) {
        // The point must sit at that index; this is checked only when assertions are enabled.
        assert Asserts2.check(host.get(index) == point);
        removeIndex(index);
    }

    /** Starts writing anew with the given point. */
    protected void add(CurvePoint point) {
        // Passes continued as false, so a new run starts. With the base addPoint this throws.
        addPoint(point, false);
    }

    @Override
    public void addPoint(CurvePoint point, boolean continued) {
        // Recording tools override this; drawing tools keep it and refuse.
        throw new IllegalStateException(getClass().getSimpleName() + " draws; it takes no recorded points");
    }

    public void flush() {
        throw new IllegalStateException(getClass().getSimpleName() + " draws; it takes no recorded points");
    }

    @Override
    public void finish() {
        // A tool that keeps the base flush throws IllegalStateException here.
        flush();
    }

    @Override
    public CurveDefinition getDefinition() {
        return host.getDefinition();
    }

    /**
     * Drawing tools override this and restartDrag; recording tools keep them and refuse.
     */
    public void dragTo(CurvePoint point, boolean forceValue) {
        throw new IllegalStateException(getClass().getSimpleName() + " records; it draws nothing");
    }

    public void restartDrag() {
        throw new IllegalStateException(getClass().getSimpleName() + " records; it draws nothing");
    }
}
