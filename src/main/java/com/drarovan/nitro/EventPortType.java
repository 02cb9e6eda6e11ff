package com.drarovan.nitro;

import unnamed.AbstractSetting;

public class EventPortType extends AbstractSetting {
    public static final EventPortType INSTANCE = new EventPortType();
}
