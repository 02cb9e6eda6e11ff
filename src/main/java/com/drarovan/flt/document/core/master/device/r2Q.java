/*
 * An AbstractSetting subclass that exposes a shared instance through a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class r2Q extends AbstractSetting {
    public static final r2Q YSS = new r2Q();
}
