/*
 * An AbstractSetting subclass whose shared instance is held in a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class K1D extends AbstractSetting {
    public static final K1D rfs = new K1D();
}
