/*
 * An AbstractSetting subclass that exposes a shared instance through a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class nxb extends AbstractSetting {
    public static final nxb rfs = new nxb();
}
