/*
 * An AbstractSetting subclass that exposes a shared instance through a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class Mfk extends AbstractSetting {
    public static final Mfk rfs = new Mfk();
}
