/*
 * Keeps a sorted copy of grid positions and snaps values to them: nearest, ceiling, higher, floor
 * and lower each locate x with Arrays.binarySearch. When x is not present they work from the
 * insertion point, and they return Double.NEGATIVE_INFINITY when no position fits, which includes
 * an empty grid. resample turns the positions into a BreakpointFunction whose x axis is the
 * position index and whose y axis is the position value.
 */
package unnamed;

import com.drarovan.base.sound.SafeMath;
import com.drarovan.samplefile.BreakpointFunction;

import java.util.Arrays;

public class BreakpointCurve implements SnapGrid {

   // the grid's positions, sorted
   public BreakpointCurve(final double[] values) {
      // Cloning keeps later changes to the caller's array from breaking the sort order that the
      // binary searches rely on.
      this.values = values.clone();
      Arrays.sort(this.values);
   }

   /**
    * Needs at least two positions, because both edge extensions divide by the spacing of an edge
    * pair; with zero or one it returns null. Example for positions {2, 4, 6} and last 10: the
    * leading offset is 2/(4-2) = 1, giving (0,0), (1,2), (2,4), (3,6), and then the trailing
    * offset (10-6)/(6-4) = 2 adds (5,10).
    */
   public BreakpointFunction resample(final double first, final double last) {
      final int len = size();

      if (len <= 1) {
         return null;
      } else {
         final BreakpointFunction bpf = new BreakpointFunction(len);

         double offset = 0;

         // first only sets the function's offset; it does not move any of the points added below.
         bpf.setOffset(first);

         final double start = valueAt(0);
         final double end = valueAt(len - 1);

         // A grid starting above 0 gets a leading point at (0,0), and every index shifts right by
         // start divided by the first spacing, so the ramp up from 0 has the same slope as the
         // first pair.
         if (start > 0) {
            offset = SafeMath.multiply(start, SafeMath.divide(1.0, valueAt(1) - start));
            bpf.add(0.0, 0.0);
         }

         for (int i = 0; i < len; i++) {
            bpf.add(i + offset, valueAt(i));
         }

         // When last lies past the final position, one more point reaches last. It sits beyond the
         // final x by the remaining distance divided by the last spacing, which continues the
         // slope of the last pair.
         if (end < last) {
            offset = SafeMath.multiply(last - end, SafeMath.divide(1.0, end - valueAt(len - 2)));
            bpf.add(bpf.getLast().getX() + offset, last);
         }

         return bpf;
      }
   }

   @Override
   public double nearest(final double x) {
      final int index = Arrays.binarySearch(this.values, x);

      if (index >= 0 && index < this.values.length) {
         return this.values[index];
      } else {
         // For a miss, binarySearch returns -(insertionPoint) - 1, so this recovers the index of
         // the first value larger than x.
         final int insertionPoint = (index + 1) * -1;

         if (insertionPoint < this.values.length) {
            final double rval = this.values[insertionPoint];

            if (insertionPoint > 0) {
               final double lval = this.values[insertionPoint - 1];

               if (x - lval < rval - x) {
                  return lval;
               } else {
                  return rval;
               }
            } else {
               // to left of first point, return first value
               return this.values[insertionPoint];
            }
         } else if (insertionPoint > 0) {
            // to right of last point, return last value
            return this.values[insertionPoint - 1];
         } else {
            // Reached only when the grid is empty.
            return Double.NEGATIVE_INFINITY;
         }
      }
   }

   @Override
   public double ceiling(final double x) {
      final int index = Arrays.binarySearch(this.values, x);
      if (index >= 0 && index < this.values.length) {
         return this.values[index];
      } else {
         final int insertionPoint = (index + 1) * -1;

         if (insertionPoint < this.values.length) {
            return this.values[insertionPoint];
         } else {
            return Double.NEGATIVE_INFINITY;
         }
      }
   }

   @Override
   public double higher(final double x) {
      final int index = Arrays.binarySearch(this.values, x);
      // A match on the final position falls to the else branch, where the insertion point comes
      // out negative, so the result is NEGATIVE_INFINITY.
      if (index >= 0 && index < this.values.length - 1) {
         return this.values[index + 1];
      } else {
         final int insertionPoint = (index + 1) * -1;
         if (insertionPoint >= 0 && insertionPoint < this.values.length) {
            return this.values[insertionPoint];
         } else {
            return Double.NEGATIVE_INFINITY;
         }
      }
   }

   @Override
   public double floor(final double x) {
      final int index = Arrays.binarySearch(this.values, x);
      if (index >= 0 && index < this.values.length) {
         return this.values[index];
      } else {
         final int insertionPoint = (index + 1) * -1;
         if (insertionPoint > 0) {
            return this.values[insertionPoint - 1];
         } else {
            return Double.NEGATIVE_INFINITY;
         }
      }
   }

   @Override
   public double lower(final double x) {
      final int index = Arrays.binarySearch(this.values, x);
      // A match at index 0 falls through with a negative insertion point and yields
      // NEGATIVE_INFINITY.
      if (index >= 0 && index > 0) {
         return this.values[index - 1];
      } else {
         final int insertionPoint = (index + 1) * -1;
         if (insertionPoint > 0) {
            return this.values[insertionPoint - 1];
         } else {
            return Double.NEGATIVE_INFINITY;
         }
      }
   }

   public double valueAt(final int index) {
      return values[index];
   }

   public int size() {
      return values.length;
   }

   /**
    * Returns the internal array, not a copy; writing into it changes this grid and can break the
    * sort order the searches depend on.
    */
   public double[] getValues() {
      return values;
   }

   private double values[];
}
