package unnamed;

import com.drarovan.base.geom.Rect;
import com.drarovan.ramona.core.Binding;

/** A device's chain, at its device's size: the modules of the track its root property is bound to, in a row. */
public class DeviceChainModel extends ContentNode {
    protected DeviceChainModel(Rect bounds) {
        setWidth(new FixedSize(bounds.getIntWidth()));
        setHeight(new FixedSize(bounds.getIntHeight()));
    }

    public static DeviceChainModel create(Rect bounds) {
        return new DeviceChainModel(bounds);
    }

    public Binding getRootProperty() {
        return new Binding(this, "root");
    }

    /** The chain: its modules' names, in order, or nothing while the root is not a track. */
    @Override
    public String getText() {
        Object root = getBound("root");
        return root instanceof TrackValue ? String.join(" > ", ((TrackValue) root).getModuleNames()) : "";
    }
}
