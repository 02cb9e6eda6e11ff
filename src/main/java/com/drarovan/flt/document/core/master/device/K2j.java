/*
 * An AbstractSetting subclass that exposes a shared instance through a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class K2j extends AbstractSetting {
    public static final K2j rfs = new K2j();
}
