/*
 * Reads and writes parameters through their numeric value model. Every parameter passed in must be
 * a NumericParameter, and every value set must be a non-null Double, or the casts or the unboxing
 * throw.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;

class ParameterValueAccessor implements ValueAccessor {

   final ParameterOwner context;

   ParameterValueAccessor(final ParameterOwner context) {
      this.context = context;
   }

   public Double getValue(final ParamModel p) {
      return ((NumericParameter) p).getValueModel().get();
   }

   public void setValue(final ParamModel p, final Double value) {
      ((NumericParameter) p).getValueModel().set(value.doubleValue());
   }

   @Override
   public void set(final ParamModel parameter, final Object value) {
      setValue(parameter, (Double) value);
   }

   @Override
   public Object get(final ParamModel parameter) {
      return getValue(parameter);
   }
}
