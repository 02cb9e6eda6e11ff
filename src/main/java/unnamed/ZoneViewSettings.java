package unnamed;

import com.drarovan.ramona.core.IntegerParam;

// How the sampler zone editor shows a zone: whether positions snap to absolute time, and the id of the value group
// under the pointer (0: none), which is highlighted.
public class ZoneViewSettings {
    private final BooleanParam snapAbsolute = new BooleanParam(null, "snap_absolute", false);
    private final IntegerParam hotSpot = new IntegerParam(null, "hot_spot", 0, Integer.MAX_VALUE, 0);

    public BooleanParam getSnapAbsolute() {
        return snapAbsolute;
    }

    public IntegerParam getHotSpot() {
        return hotSpot;
    }
}
