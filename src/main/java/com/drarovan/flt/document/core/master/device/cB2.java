/*
 * An AbstractSetting subclass whose shared instance is held in a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class cB2 extends AbstractSetting {
    public static final cB2 bMn = new cB2();
}
