package com.drarovan.extension.settings;

/** A whole-number setting within a minimum and a maximum. */
public class IntegerSetting extends RangedSetting<Integer> {
    public IntegerSetting(String name, int value, int min, int max) {
        super(name, value, min, max);
    }
}
