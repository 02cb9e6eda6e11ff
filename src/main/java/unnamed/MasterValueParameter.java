/*
 * Defines one shared boolean parameter whose values are EnabledValue objects; it cannot be
 * automated and belongs to the "master" group. The default atom and model both come from
 * getDefaultValue, and new atoms and models both come from createValue, so they are always of the
 * same type.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;

import java.util.List;

public class MasterValueParameter extends ParameterDefinition {

   public static final MasterValueParameter INSTANCE = new MasterValueParameter();

   /**
    * The constructor is private, so INSTANCE is the only object of this class.
    */
   private MasterValueParameter() {
      super("device_enabled_value_atom", 1497);
   }

   @Override
   public void register() {
      // Registers this definition into the shared ParameterDefinition.ALL list.
      register(ParameterDefinition.ALL);
   }

   @Override
   protected void register(final List parameters) {
      super.register(parameters);
   }

   @Override
   public void initialize() {
      super.initialize();
   }

   @Override
   public Class getValueType() {
      return EnabledValue.class;
   }

   protected EnabledValue createValue() {
      return new EnabledValue();
   }

   @Override
   public boolean isBoolean() {
      return true;
   }

   public EnabledValue getDefaultValue() {
      return EnabledValue.getDefault();
   }

   @Override
   public boolean isAutomatable() {
      return false;
   }

   @Override
   public String getGroup() {
      return "master";
   }

   @Override
   public ValueAtom getDefaultAtom() {
      return getDefaultValue();
   }

   @Override
   protected ValueAtom createAtom() {
      return createValue();
   }

   @Override
   public ParamModel getDefaultModel() {
      return getDefaultValue();
   }

   @Override
   protected ParamModel createModel() {
      return createValue();
   }

}
