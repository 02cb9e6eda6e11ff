package unnamed;

import com.drarovan.windowing_system.WindowHandle;

public class InputEvent extends WindowEvent {
    private final long time;
    private final PointerKind pointerKind;
    private final boolean primaryPointer;
    private final Modifiers modifiers;
    private boolean accepted;
    private boolean released;

    public InputEvent(final WindowHandle window, final long time, final PointerKind pointerKind, final boolean primaryPointer,
            final Modifiers modifiers) {
        super(window);
        this.time = time;
        this.pointerKind = pointerKind;
        this.primaryPointer = primaryPointer;
        this.modifiers = modifiers;
    }

    public long getTime() {
        return time;
    }

    public PointerKind getPointerKind() {
        return pointerKind;
    }

    public boolean isPrimaryPointer() {
        return primaryPointer;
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
