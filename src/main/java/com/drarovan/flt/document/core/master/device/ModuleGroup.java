/*
 * Keeps the slots of one group of a module device, identified by a path string, in two lists:
 * slots added through addSlot, and slots added through addOtherSlot or moved in by
 * ModuleSlot.moveTo. Every add sets the slot's package-private group field to this group. moveTo
 * relies on that field to take the slot out of its previous group before addOther files it here,
 * so a slot sits in one group at a time when it is only added and moved through these methods.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ModuleNode;

// A group of slots in a module device, by its path: the slots of its child devices and its other slots.
public class ModuleGroup implements ModuleNode {
    private final MasterDevice owner;
    private final String path;
    private final List<ModuleSlot> childSlots = new ArrayList<>();
    private final List<ModuleSlot> otherSlots = new ArrayList<>();

    ModuleGroup(final MasterDevice owner, final String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public String path() {
        return path;
    }

    /**
     * Compares by reference, so only the very device object passed to the constructor matches.
     */
    public boolean isOwnedBy(final Object device) {
        return owner == device;
    }

    public List<ModuleSlot> childSlots() {
        return Collections.unmodifiableList(childSlots);
    }

    public List<ModuleSlot> otherSlots() {
        return Collections.unmodifiableList(otherSlots);
    }

    /**
     * Filed among the child slots; a slot added here can later leave them only through moveTo,
     * which puts it among the other slots of its target group.
     */
    public ModuleSlot addSlot(final SlotCondition condition, final Object device, final int index, final int mode, final int flags) {
        final ModuleSlot slot = new ModuleSlot(condition, device, index, mode, flags);
        slot.group = this;
        childSlots.add(slot);
        return slot;
    }

    public ModuleSlot addOtherSlot(final SlotCondition condition, final Object device, final int index, final int mode, final int flags) {
        final ModuleSlot slot = new ModuleSlot(condition, device, index, mode, flags);
        addOther(slot);
        return slot;
    }

    /**
     * Package-private so ModuleSlot.moveTo can refile an existing slot without creating a new one.
     */
    void addOther(final ModuleSlot slot) {
        slot.group = this;
        otherSlots.add(slot);
    }

    /**
     * Removes from both lists because the caller does not say which list holds the slot; a slot in
     * neither list is left alone.
     */
    void remove(final ModuleSlot slot) {
        childSlots.remove(slot);
        otherSlots.remove(slot);
    }
}
