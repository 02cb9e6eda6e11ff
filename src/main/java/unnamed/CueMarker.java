package unnamed;

// A cue marker of the arranger: a name at a position in beats.
public class CueMarker extends InspectableItem implements CueTarget {
    private final ParamRef position = new ParamRef(this, "position", 0, 1e6, 0);

    public CueMarker(String name, double position) {
        super(name);
        this.position.set(position);
    }

    @Override
    public ParamRef getPosition() {
        return position;
    }
}
