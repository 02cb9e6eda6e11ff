package com.drarovan.windowing_system;

import unnamed.InputEvent;
import unnamed.TouchReleasedEvent;
import unnamed.TouchUpdatedEvent;

// Hands a window's input on: touch events of a touch whose press was taken go straight to the path that took it.
public interface InputDispatcher {
    boolean consumeTouchUpdate(TouchUpdatedEvent event);

    boolean consumeTouchRelease(TouchReleasedEvent event);

    void dispatch(InputSource inputSource, InputEvent event, int pathId);
}
