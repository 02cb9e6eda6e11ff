/*
 * An AbstractSetting subclass that exposes a shared instance through a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class am2 extends AbstractSetting {
    public static final am2 rfs = new am2();
}
