/*
 * An AbstractSetting subclass whose shared instance is held in a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class EVZ extends AbstractSetting {
    public static final EVZ AYS = new EVZ();
}
