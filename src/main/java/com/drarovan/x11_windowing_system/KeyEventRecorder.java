package com.drarovan.x11_windowing_system;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import unnamed.InputEvent;

// Keeps the last key events the windows received, for a look at what was typed.
public class KeyEventRecorder {
    private static final int SIZE = 64;

    private final ArrayDeque<InputEvent> events = new ArrayDeque<>(SIZE);

    public synchronized void record(final InputEvent event) {
        if (events.size() == SIZE) {
            events.removeFirst();
        }
        events.addLast(event);
    }

    public synchronized List<InputEvent> getEvents() {
        return new ArrayList<>(events);
    }
}
