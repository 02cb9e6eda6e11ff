/*
 * Defines a setting type and exposes one shared instance as rfs.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class CX1 extends AbstractSetting {
    public static final CX1 rfs = new CX1();
}
