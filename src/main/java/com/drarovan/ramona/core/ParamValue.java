package com.drarovan.ramona.core;

import unnamed.EnumParamType;
import unnamed.EnumSetting;

/**
 * A value of an enum type: its code and name, the id and name of its type, and the descriptor that binds
 * it to its type. The generated enums name each of these in one of two ways; each name falls back on the
 * other.
 */
public interface ParamValue {
    default int getCode() {
        return getId();
    }

    default int getId() {
        return getCode();
    }

    default String getLabel() {
        return getName();
    }

    default String getName() {
        return getLabel();
    }

    int getTypeId();

    default String getTypeName() {
        return getTypeKey();
    }

    default String getTypeKey() {
        return getTypeName();
    }

    default EnumParamType getParamType() {
        return (EnumParamType) getOwner();
    }

    default EnumSetting getOwner() {
        return getParamType();
    }
}
