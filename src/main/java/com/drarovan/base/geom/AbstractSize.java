/*
 * Base for size types such as LongSize; adds nothing to AbstractGeometry.
 */
package com.drarovan.base.geom;

public abstract class AbstractSize extends AbstractGeometry {
}
