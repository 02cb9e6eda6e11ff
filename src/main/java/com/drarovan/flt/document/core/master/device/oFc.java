/*
 * An AbstractSetting subclass whose shared instance is held in a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class oFc extends AbstractSetting {
    public static final oFc rfs = new oFc();
}
