package com.drarovan.base.geom;

public enum HorizontalAlign {
   LEFT,
   CENTER,
   RIGHT;

   /** Where in the free width the content goes: 0 left, 0.5 centred, 1 right. */
   public float factor() {
      switch (this) {
         case LEFT: {
            return 0.0f;
         }
         case CENTER: {
            return 0.5f;
         }
         default: {
            return 1.0f;
         }
      }
   }
}
