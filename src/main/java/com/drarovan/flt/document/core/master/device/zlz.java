/*
 * An AbstractSetting subclass whose shared instance is held in a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class zlz extends AbstractSetting {
    public static final zlz rfs = new zlz();
}
