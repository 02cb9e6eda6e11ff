package unnamed;

// A note: its start and length (in the clip's time base), velocity (0..1), channel and pitch, and whether it
// is selected.
public abstract class NoteBase {
    double start;
    double length;
    double velocity;
    int channel;
    int pitch;
    boolean selected;

    public double getStart() {
        return start;
    }

    public double getLength() {
        return length;
    }

    public double getVelocity() {
        return velocity;
    }

    public int getChannel() {
        return channel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }
}
