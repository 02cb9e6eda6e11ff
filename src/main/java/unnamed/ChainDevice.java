package unnamed;

import com.drarovan.base.geom.Rect;

/** A device whose chain a UI description shows: where the chain's view goes. */
public interface ChainDevice {
    Rect getBounds();
}
