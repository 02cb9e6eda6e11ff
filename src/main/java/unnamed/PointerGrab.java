package unnamed;

import com.drarovan.windowing_system.WindowOwner;

// A grab of the pointer by one owner: while it lasts, other owners don't paint.
public class PointerGrab {
    private final WindowOwner owner;

    public PointerGrab(final WindowOwner owner) {
        this.owner = owner;
    }

    public WindowOwner getOwner() {
        return owner;
    }
}
