package com.drarovan.base.geom;

public enum VerticalAlign {
   TOP,
   MIDDLE,
   BOTTOM;

   /** Where in the free height the content goes: 0 top, 0.5 middle, 1 bottom. */
   public float factor() {
      switch (this) {
         case TOP: {
            return 0.0f;
         }
         case MIDDLE: {
            return 0.5f;
         }
         default: {
            return 1.0f;
         }
      }
   }
}
