/*
 * Defines a setting type and exposes one shared instance as rfs.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class AXT extends AbstractSetting {
    public static final AXT rfs = new AXT();
}
