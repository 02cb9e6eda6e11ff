package com.drarovan.x11_windowing_system;

import com.drarovan.windowing_system.WindowHandle;

import unnamed.DragEvent;
import unnamed.DragSession;
import unnamed.Modifiers;
import unnamed.PointerKind;

// The action is the XDnD action atom offered by another X client, 0 for a drag inside the program.
public class X11DragOverEvent extends DragEvent {

    private final int action;

    X11DragOverEvent(final WindowHandle window, final long time, final PointerKind pointerKind, final boolean primaryPointer,
            final Modifiers modifiers,
            final double x, final double y, final double rootX, final double rootY, final double screenX,
            final double screenY, final DragSession session, final int action) {
        // Position, pointer and session go to DragEvent unchanged. Only the action is kept here.
        super(window, time, pointerKind, primaryPointer, modifiers, x, y, rootX, rootY, screenX, screenY, session);
        // Stored as given. A drag inside the program passes 0.
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
