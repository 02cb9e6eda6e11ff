/*
 * An AbstractSetting subclass whose shared instance is held in a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class lKS extends AbstractSetting {
    public static final lKS rfs = new lKS();
}
