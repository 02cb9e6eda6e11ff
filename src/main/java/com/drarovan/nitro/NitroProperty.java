/*
 * Holds one shared instance of this AbstractSetting subclass in TYPE.
 */
package com.drarovan.nitro;

import unnamed.AbstractSetting;

public class NitroProperty extends AbstractSetting {
    public static final NitroProperty TYPE = new NitroProperty();
}
