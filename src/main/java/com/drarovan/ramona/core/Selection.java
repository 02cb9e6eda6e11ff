/*
 * Keeps the selected objects in a list with no repeats, since add skips an object already present
 * and select empties the list first. Each change copies the list before altering it, then gives
 * listeners the read-only view as the new value and that copy as the old one. add, remove and
 * clear fire only when the list really changed, while select fires every time.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ChangeDispatcher;
import unnamed.ChangeListener;

/** The objects selected, in the order they were selected; its listeners hear each change. */
public class Selection {
    private final List<Object> items = new ArrayList<>();
    private final ChangeDispatcher listeners = new ChangeDispatcher();

    public List<Object> getItems() {
        return Collections.unmodifiableList(items);
    }

    public boolean contains(final Object item) {
        return items.contains(item);
    }

    public boolean isEmpty() {
        return getItems().isEmpty();
    }

    /** Selects the given object alone. */
    public void select(final Object item) {
        // Fires even when the item was already the only one selected, so old and new may hold the
        // same contents.
        final List<Object> old = List.copyOf(items);
        items.clear();
        items.add(item);
        fire(old);
    }

    /** Adds the given object to what is selected. */
    public void add(final Object item) {
        if (!items.contains(item)) {
            final List<Object> old = List.copyOf(items);
            items.add(item);
            fire(old);
        }
    }

    public void remove(final Object item) {
        // The copy is taken before removing; when the object was not there, nothing is fired.
        final List<Object> old = List.copyOf(items);
        if (items.remove(item)) {
            fire(old);
        }
    }

    public void clear() {
        if (!items.isEmpty()) {
            final List<Object> old = List.copyOf(items);
            items.clear();
            fire(old);
        }
    }

    public void addListener(final ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(final ChangeListener listener) {
        listeners.removeListener(listener);
    }

    private void fire(final List<Object> old) {
        // The new value is an unmodifiable view that follows later changes, while old stays a
        // fixed copy.
        listeners.fireValueChanged(this, getItems(), old);
    }
}
