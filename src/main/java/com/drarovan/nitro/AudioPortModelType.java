package com.drarovan.nitro;

import unnamed.AbstractSetting;

// The model type of the audio ports that a test case holds (AudioPortType.INSTANCE names it).
public class AudioPortModelType extends AbstractSetting {
    public static final AudioPortModelType INSTANCE = new AudioPortModelType();
}
