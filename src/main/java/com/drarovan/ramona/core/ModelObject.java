/*
 * An interface that extends ParamVisitor and declares nothing of its own.
 */
package com.drarovan.ramona.core;

public interface ModelObject extends ParamVisitor {
}
