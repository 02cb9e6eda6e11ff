/*
 * Defines a setting type and exposes one shared instance as rfs.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class Bv extends AbstractSetting {
    public static final Bv rfs = new Bv();
}
