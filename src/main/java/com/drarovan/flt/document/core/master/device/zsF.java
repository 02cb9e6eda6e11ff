/*
 * Exposes one shared instance, rfs, of an empty AbstractSetting subclass.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class zsF extends AbstractSetting {
    public static final zsF rfs = new zsF();
}
