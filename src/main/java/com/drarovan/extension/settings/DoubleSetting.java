package com.drarovan.extension.settings;

/** A real-number setting within a minimum and a maximum. */
public class DoubleSetting extends RangedSetting<Double> {
    public DoubleSetting(String name, double value, double min, double max) {
        super(name, value, min, max);
    }
}
