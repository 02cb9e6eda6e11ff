package com.drarovan.ramona.core;

/**
 * An interface that extends ParamVisitor and declares nothing of its own.
 */
public interface AtomObject extends ParamVisitor {
}
