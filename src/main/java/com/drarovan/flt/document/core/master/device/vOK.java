/*
 * An AbstractSetting subclass whose shared instance is held in a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class vOK extends AbstractSetting {
    public static final vOK wuj = new vOK();
}
