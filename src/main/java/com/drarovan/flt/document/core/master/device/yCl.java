/*
 * An AbstractSetting subclass that exposes a shared instance through a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class yCl extends AbstractSetting {
    public static final yCl rfs = new yCl();
}
