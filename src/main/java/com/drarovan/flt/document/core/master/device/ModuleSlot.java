package com.drarovan.flt.document.core.master.device;

// A slot of a module group: the device in it, its index, mode and flags, and the condition of the devices it
// belongs to.
public class ModuleSlot {
    private final SlotCondition condition;
    private final Object device;
    private final int index;
    private final int mode;
    private final int flags;
    ModuleGroup group;

    public ModuleSlot(final SlotCondition condition, final Object device, final int index, final int mode, final int flags) {
        this.condition = condition;
        this.device = device;
        this.index = index;
        this.mode = mode;
        this.flags = flags;
    }

    public SlotCondition condition() {
        return condition;
    }

    public Object device() {
        return device;
    }

    public int index() {
        return index;
    }

    public int mode() {
        return mode;
    }

    public int flags() {
        return flags;
    }

    // Moves the slot to the other slots of the group.
    public void moveTo(final ModuleGroup target) {
        if (group != null) {
            group.remove(this);
        }
        target.addOther(this);
    }
}
