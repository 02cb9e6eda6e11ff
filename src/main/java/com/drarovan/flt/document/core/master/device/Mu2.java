/*
 * An AbstractSetting subclass that exposes a shared instance through a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class Mu2 extends AbstractSetting {
    public static final Mu2 AYS = new Mu2();
}
