/*
 * An AbstractSetting subclass whose shared instance is held in a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class HH1 extends AbstractSetting {
    public static final HH1 bMn = new HH1();
}
