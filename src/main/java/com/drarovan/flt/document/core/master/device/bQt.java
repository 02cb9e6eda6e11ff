/*
 * An AbstractSetting subclass whose shared instance is held in a static constant.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractSetting;

public class bQt extends AbstractSetting {
    public static final bQt rfs = new bQt();
}
