/*
 * An AbstractSetting subclass whose shared instance is held in a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class FE extends AbstractSetting {
    public static final FE rfs = new FE();
}
