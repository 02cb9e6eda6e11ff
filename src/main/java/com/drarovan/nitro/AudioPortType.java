package com.drarovan.nitro;

import unnamed.AbstractSetting;

public class AudioPortType extends AbstractSetting {
    public static final AudioPortType INSTANCE = new AudioPortType();
}
