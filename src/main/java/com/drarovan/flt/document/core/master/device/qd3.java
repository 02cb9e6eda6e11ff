/*
 * An AbstractSetting subclass whose shared instance is held in a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class qd3 extends AbstractSetting {
    public static final qd3 bMn = new qd3();
}
