package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.ramona.core.Binding;

/** A row of icons, one for each item of the list bound to its items. */
public class IconRow extends ContentNode {
    private Alignment alignment;

    protected IconRow() {
    }

    public static IconRow create() {
        return new IconRow();
    }

    /** The slot of the list of icon names shown. */
    public Binding items() {
        return new Binding(this, "items");
    }

    public void alignTo(Alignment alignment) {
        this.alignment = alignment;
    }
}
