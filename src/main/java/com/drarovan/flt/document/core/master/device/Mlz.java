/*
 * An AbstractSetting subclass whose shared instance is held in a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class Mlz extends AbstractSetting {
    public static final Mlz bMn = new Mlz();
}
