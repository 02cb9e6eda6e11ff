/*
 * Mutable width and height held as longs, with helpers that read or change one dimension chosen by
 * an Orientation.
 */
package com.drarovan.base.geom;

import unnamed.Assertions;

public class LongSize extends AbstractSize {
   public static LongSize zero() {
      return new LongSize(0l, 0l);
   }

   /**
    * Both dimensions at Long.MAX_VALUE, the largest value a long can hold.
    */
   public static LongSize max() {
      return new LongSize(Long.MAX_VALUE, Long.MAX_VALUE);
   }

   private long width;
   private long height;

   public LongSize(long width, long height) {
      this.width = width;
      this.height = height;
   }

   /**
    * Maps axis-relative values to width and height. A horizontal dimension gives width x, a
    * vertical one gives height x, and the other side takes y. Example: horizontal with x 4 and y 7
    * gives width 4, and height 7 when isVertical is false for it.
    */
   public LongSize(Orientation dimension, long x, long y) {
      this.width = dimension.isHorizontal() ? x : y;
      this.height = dimension.isVertical() ? x : y;
   }

   /**
    * Leaves both dimensions at 0.
    */
   public LongSize() {
   }

   public LongSize copy() {
      return new LongSize(this.width, this.height);
   }

   public long getWidth() {
      return this.width;
   }

   public void setWidth(long width) {
      assert Assertions.check(width >= 0L);

      this.width = width;
   }

   public long getHeight() {
      return this.height;
   }

   public void setHeight(long height) {
      assert Assertions.check(height >= 0L);

      this.height = height;
   }

   public void setDimension(Orientation dimension, long size) {
      assert Assertions.verify(size >= 0l);

      if (dimension.isHorizontal()) {
         this.width = size;
      } else {
         this.height = size;
      }
   }

   /**
    * Adds a non-negative delta to the chosen dimension only. For a horizontal dimension, width 3
    * grown by 2 becomes 5.
    */
   public void growDimension(Orientation dimension, long delta) {
      assert Assertions.verify(delta >= 0l);

      if (dimension.isHorizontal()) {
         this.width += delta;
      } else {
         this.height += delta;
      }
   }

   @Override
   public boolean equals(Object o) {
      if (o != null && o instanceof LongSize) {
         final LongSize other = (LongSize) o;
         return this.width == other.width && this.height == other.height;
      }
      return false;
   }

   /**
    * Same test as equals, but typed and without the instanceof check.
    */
   public boolean isSameSize(LongSize other) {
      assert Assertions.check(other != null);

      return this.width == other.width && this.height == other.height;
   }

   @Override
   public String toString() {
      return "LongSize[width=" + this.width + ",height=" + this.height + "]";
   }

   @Override
   public Object clone() {
      return this.copy();
   }
}
