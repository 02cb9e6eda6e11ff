/*
 * Enumerates the three horizontal alignment choices and carries no behavior.
 */
package com.drarovan.base.geom;

public enum HorizontalAlign {
   LEFT,
   CENTER,
   RIGHT
}
