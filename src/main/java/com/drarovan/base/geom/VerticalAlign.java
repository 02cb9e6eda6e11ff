/*
 * Enumerates the three vertical alignment choices and carries no behavior.
 */
package com.drarovan.base.geom;

public enum VerticalAlign {
   TOP,
   MIDDLE,
   BOTTOM
}
