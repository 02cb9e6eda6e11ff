/*
 * Defines a setting type and exposes one shared instance as rfs.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class AbG extends AbstractSetting {
    public static final AbG rfs = new AbG();
}
