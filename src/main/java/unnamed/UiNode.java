package unnamed;

import com.drarovan.base.geom.Rect;

/** A node of a UI description: the type id that picks the item building its widget, and where the widget goes. */
public abstract class UiNode extends ParentLink {
    private Rect bounds;

    protected UiNode() {
        super(null, null);
    }

    public abstract int getTypeId();

    /** Where the node's widget is placed, null where it is laid out with the others. */
    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
