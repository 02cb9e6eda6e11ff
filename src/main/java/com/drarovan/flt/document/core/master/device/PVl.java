/*
 * An AbstractSetting subclass whose shared instance is held in a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class PVl extends AbstractSetting {
    public static final PVl rfs = new PVl();
}
