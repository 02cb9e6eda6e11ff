/*
 * An AbstractSetting subclass whose shared instance is held in a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class xYA extends AbstractSetting {
    public static final xYA rfs = new xYA();
}
