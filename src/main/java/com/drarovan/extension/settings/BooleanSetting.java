/*
 * A setting that holds true or false; unlike RangedSetting, it never adjusts the value it is
 * given.
 */
package com.drarovan.extension.settings;

/** An on/off setting. */
public class BooleanSetting extends Setting<Boolean> {
    public BooleanSetting(String name, boolean value) {
        super(name, value);
    }
}
