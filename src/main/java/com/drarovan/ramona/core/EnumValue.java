/*
 * An interface that extends ParamValue and declares nothing of its own.
 */
package com.drarovan.ramona.core;

public interface EnumValue extends ParamValue {
}
