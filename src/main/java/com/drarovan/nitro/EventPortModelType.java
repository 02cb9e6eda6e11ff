package com.drarovan.nitro;

import unnamed.AbstractSetting;

// The model type of the event ports that a test case holds (EventPortType.INSTANCE names it).
public class EventPortModelType extends AbstractSetting {
    public static final EventPortModelType INSTANCE = new EventPortModelType();
}
