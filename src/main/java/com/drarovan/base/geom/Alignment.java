/*
 * Maps each of nine alignments to a horizontal and a vertical factor: 0 for left or top, 0.5 for
 * centred, 1 for right or bottom. For example BOTTOM_LEFT gives 0 across and 1 down.
 */
package com.drarovan.base.geom;

public enum Alignment {
   LEFT,
   RIGHT,
   TOP,
   BOTTOM,
   TOP_LEFT,
   TOP_RIGHT,
   BOTTOM_LEFT,
   BOTTOM_RIGHT,
   CENTER;

   public float horizontalFactor() {
      switch (this) {
         case LEFT:
         case TOP_LEFT:
         case BOTTOM_LEFT: {
            return 0.0f;
         }
         case TOP:
         case CENTER:
         case BOTTOM: {
            return 0.5f;
         }
         case TOP_RIGHT:
         case BOTTOM_RIGHT:
         case RIGHT: {
            return 1.0f;
         }
         // Every constant is listed in both switches, so this branch is reached only if a constant
         // is added without updating them.
         default: {
            throw new IllegalStateException();
         }
      }
   }

   public float verticalFactor() {
      switch (this) {
         case LEFT:
         case RIGHT:
         case CENTER: {
            return 0.5f;
         }
         case TOP_LEFT:
         case TOP:
         case TOP_RIGHT: {
            return 0.0f;
         }
         case BOTTOM_RIGHT:
         case BOTTOM_LEFT:
         case BOTTOM: {
            return 1.0f;
         }
         default: {
            throw new IllegalStateException();
         }
      }
   }
}
