package com.drarovan.ramona.core;

/**
 * An object whose properties a type descriptor reads and writes by property id.
 */
public interface ParamVisitor {
}
