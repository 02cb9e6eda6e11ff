/*
 * Holds one shared instance of this AbstractSetting subclass in INSTANCE.
 */
package com.drarovan.nitro;

import unnamed.AbstractSetting;

public class ObjectType extends AbstractSetting {
    public static final ObjectType INSTANCE = new ObjectType();
}
