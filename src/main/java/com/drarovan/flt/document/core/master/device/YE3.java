/*
 * An AbstractSetting subclass that exposes a shared instance through a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class YE3 extends AbstractSetting {
    public static final YE3 rfs = new YE3();
}
