/*
 * Carries the pointer kind and modifiers of an input event plus two flags, accepted and released,
 * that handlers set and later code reads.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

public class InputEvent extends WindowEvent {
    private final PointerKind pointerKind;
    private final Modifiers modifiers;
    /**
     * Both flags start false and nothing here clears them, so once set a flag stays set for the
     * event's life.
     */
    private boolean accepted;
    private boolean released;

    public InputEvent(final WindowHandle window, final long time, final PointerKind pointerKind, final boolean primaryPointer,
            final Modifiers modifiers) {
        super(window);
        this.pointerKind = pointerKind;
        this.modifiers = modifiers;
    }

    public PointerKind getPointerKind() {
        return pointerKind;
    }

    public Modifiers getModifiers() {
        return modifiers;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(final boolean accepted) {
        this.accepted = accepted;
    }

    // Marks the event as handed on to its grabbing path: no other receiver sees it.
    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
