/*
 * An AbstractSetting subclass that exposes a shared instance through a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class rB2 extends AbstractSetting {
    public static final rB2 AYS = new rB2();
}
