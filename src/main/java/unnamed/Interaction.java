package unnamed;

import com.drarovan.base.geom.DoublePoint;

/** What a press on a time line does as the pointer moves and is let go. */
public interface Interaction {
    void start(DoublePoint point, Modifiers modifiers);

    void drag(DoublePoint point, Modifiers modifiers);

    void release(DoublePoint point, Modifiers modifiers);
}
