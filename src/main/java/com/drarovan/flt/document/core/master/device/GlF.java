/*
 * An AbstractSetting subclass whose shared instance is held in a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class GlF extends AbstractSetting {
    public static final GlF rfs = new GlF();
}
