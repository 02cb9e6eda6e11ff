/*
 * Defines the settings schema for an execution test case as one shared instance that declares
 * seven properties: a name, a compiler cache entry, a block count and four port lists. Each
 * property is built lazily on first request with a fixed ordinal, and the typed get, set and apply
 * methods switch on that ordinal to read or write the matching part of a TestCaseState. Any other
 * ordinal goes to the superclass. Writes come in three forms: set methods assign state fields
 * directly, apply methods call the state's setters, and applyLater methods call its change
 * methods.
 */
package com.drarovan.nitro;

import java.util.List;

import com.drarovan.ramona.core.ParamModel;

import unnamed.ChangeListener;
import unnamed.Connection;
import unnamed.ParamEntry;
import unnamed.ReferenceStrength;
import unnamed.IntegerProperty;
import unnamed.AbstractSetting;
import unnamed.PortProperty;
import unnamed.ObjectProperty;
import unnamed.StringProperty;

/**
 * Holds information about one execution test case.
 */

public class ExecutionTestCase extends AbstractSetting<TestCaseState> {

   /**
    * The single shared instance, created once in the static block; every property factory below
    * passes it as the owning setting.
    */
   public final static ExecutionTestCase INSTANCE;

   static {
      INSTANCE = new ExecutionTestCase();
   }

   /**
    * Private so that INSTANCE stays the only instance; the key and number are passed straight to
    * the superclass.
    */
   private ExecutionTestCase() {
      super("execution_test_case", 2429);
   }

   @Override
   public void populateProperties() {
      // Fills the property list held by the model's schema, so populating depends on getModel()
      // returning a model with a schema.
      addProperties(getModel().getSchema().getPropertyList());
   }

   @Override
   protected void addProperties(List list) {
      // The superclass adds its own properties first, then this class adds its seven, each
      // obtained through its lazy factory.
      super.addProperties(list);
      addProperty(nameProperty(), list);
      addProperty(compilerCacheEntryProperty(), list);
      addProperty(numBlocksProperty(), list);
      addProperty(audioInPortProperty(), list);
      addProperty(audioOutPortProperty(), list);
      addProperty(eventInPortProperty(), list);
      addProperty(eventOutPortProperty(), list);
   }

   @Override
   public void reset() {
      // No state of its own to clear; only the superclass reset runs.
      super.reset();

   }

   @Override
   public Class getStateClass() {
      return TestCaseState.class;
   }

   @Override
   protected TestCaseState createState() {
      return new TestCaseState();
   }

   @Override
   public boolean isExecutable() {
      return true;
   }

   @Override
   public TestCaseState getState() {
      // Returns the shared default state from TestCaseState rather than one built by createState.
      return TestCaseState.getDefault();
   }

   @Override
   public boolean isTemporary() {
      return false;
   }


   /**
    * Static cache: null until nameProperty() first runs, and shared by all callers afterwards.
    */
   private static StringProperty nameProperty = null;

   public StringProperty nameProperty() {
      if (nameProperty == null) {
         // Ordinal 8567 is the value the string handlers below switch on to reach the state's
         // name.
         nameProperty = new StringProperty("name", 8567, ExecutionTestCase.INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert (AssertUtil.check(nameProperty != null));
      return nameProperty;
   }


   private static ObjectProperty compilerCacheEntryProperty = null;

   public ObjectProperty compilerCacheEntryProperty() {
      if (compilerCacheEntryProperty == null) {
         // Ordinal 8568 refers to CompilerCacheEntry2.INSTANCE with a strong reference; the object
         // handlers cast values for this ordinal to CompilerCacheEntry.
         compilerCacheEntryProperty = new ObjectProperty("compiler_cache_entry", 8568, ExecutionTestCase.INSTANCE, CompilerCacheEntry2.INSTANCE, ReferenceStrength.STRONG, "compiler_cache_entry", true, 394);
      }
      assert (AssertUtil.check(compilerCacheEntryProperty != null));
      return compilerCacheEntryProperty;
   }


   private static IntegerProperty numBlocksProperty = null;

   public IntegerProperty numBlocksProperty() {
      if (numBlocksProperty == null) {
         // Ordinal 8569 is mapped by the int handlers onto the state's index, and the bounds
         // passed here span the whole int range.
         numBlocksProperty = new IntegerProperty("num_blocks", 8569, ExecutionTestCase.INSTANCE, 1, 266, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }
      assert (AssertUtil.check(numBlocksProperty != null));
      return numBlocksProperty;
   }


   private static PortProperty audioInProperty = null;

   public PortProperty audioInPortProperty() {
      if (audioInProperty == null) {
         // Ordinals 8570 to 8573 name the four port properties. The two audio ports use
         // AudioPortType and their values are cast to AudioPort; the two event ports use
         // EventPortType and are cast to BaseNode.
         audioInProperty = new PortProperty("audio_in", 8570, ExecutionTestCase.INSTANCE, AudioPortType.INSTANCE, ReferenceStrength.STRONG, "audio_in", 0, null, 392);
      }
      assert (AssertUtil.check(audioInProperty != null));
      return audioInProperty;
   }


   private static PortProperty audioOutProperty = null;

   public PortProperty audioOutPortProperty() {
      if (audioOutProperty == null) {
         audioOutProperty = new PortProperty("audio_out", 8571, ExecutionTestCase.INSTANCE, AudioPortType.INSTANCE, ReferenceStrength.STRONG, "audio_out", 0, null, 392);
      }
      assert (AssertUtil.check(audioOutProperty != null));
      return audioOutProperty;
   }


   private static PortProperty eventInProperty = null;

   public PortProperty eventInPortProperty() {
      if (eventInProperty == null) {
         eventInProperty = new PortProperty("event_in", 8572, ExecutionTestCase.INSTANCE, EventPortType.INSTANCE, ReferenceStrength.STRONG, "event_in", 0, null, 392);
      }
      assert (AssertUtil.check(eventInProperty != null));
      return eventInProperty;
   }


   private static PortProperty eventOutProperty = null;

   public PortProperty eventOutPortProperty() {
      if (eventOutProperty == null) {
         eventOutProperty = new PortProperty("event_out", 8573, ExecutionTestCase.INSTANCE, EventPortType.INSTANCE, ReferenceStrength.STRONG, "event_out", 0, null, 392);
      }
      assert (AssertUtil.check(eventOutProperty != null));
      return eventOutProperty;
   }

   /**
    * Writes the field directly and bypasses the state's setter; for example, ordinal 8569 with 4
    * leaves stp.index at 4. Every handler below asserts a non-null state and a non-zero ordinal
    * before it switches.
    */
   protected void setIntProperty(TestCaseState stp, int propertyOrdinal, int i) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8569:
            stp.index = i;
            break;
         default:
            super.setIntProperty(stp, propertyOrdinal, i);
            break;
      }
   }

   public int getIntProperty(TestCaseState stp, int propertyOrdinal) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         // Ordinal 14 is not declared in this class, but its read is answered here from the
         // state's base int value rather than by the superclass.
         case 14:
            return stp.getBaseIntPropertyValue();
         case 8569:
            return stp.getIndex();
         default:
            return super.getIntProperty(stp, propertyOrdinal);
      }
   }

   public void applyIntProperty(TestCaseState stp, int propertyOrdinal, int i) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         // Same ordinal as setIntProperty, but goes through setIndex instead of assigning the
         // field.
         case 8569:
            stp.setIndex(i);
            break;
         default:
            super.applyIntProperty(stp, propertyOrdinal, i);
            break;
      }
   }

   public void applyIntPropertyLater(TestCaseState stp, int propertyOrdinal, int i) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         // The deferred form routes the value through changeIndex.
         case 8569:
            stp.changeIndex(i);
            break;
         default:
            super.applyIntPropertyLater(stp, propertyOrdinal, i);
            break;
      }
   }

   protected void setStringProperty(TestCaseState stp, int propertyOrdinal, String s) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         // Direct assignment to the state's name field, with no setter involved.
         case 8567:
            stp.name = s;
            break;
         default:
            super.setStringProperty(stp, propertyOrdinal, s);
            break;
      }
   }

   public String getStringProperty(TestCaseState stp, int propertyOrdinal) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8567:
            // Read through the getter, so what it returns is whatever getName yields from the
            // stored name.
            return stp.getName();
         default:
            return super.getStringProperty(stp, propertyOrdinal);
      }
   }

   public void applyStringProperty(TestCaseState stp, int propertyOrdinal, String s) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         // The immediate apply uses setName, while the Later variant below uses changeName.
         case 8567:
            stp.setName(s);
            break;
         default:
            super.applyStringProperty(stp, propertyOrdinal, s);
            break;
      }
   }

   public void applyStringPropertyLater(TestCaseState stp, int propertyOrdinal, String s) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8567:
            stp.changeName(s);
            break;
         default:
            super.applyStringPropertyLater(stp, propertyOrdinal, s);
            break;
      }
   }

   protected void setObjectProperty(TestCaseState stp, int propertyOrdinal, ParamModel object) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8568:
            // The value must be a CompilerCacheEntry; any other ParamModel fails the cast with a
            // ClassCastException.
            stp.value = (CompilerCacheEntry) object;
            break;
         default:
            super.setObjectProperty(stp, propertyOrdinal, object);
            break;
      }
   }

   public ParamModel getObjectProperty(TestCaseState stp, int propertyOrdinal) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8568:
            return stp.getValue();
         default:
            return super.getObjectProperty(stp, propertyOrdinal);
      }
   }

   public void applyObjectProperty(TestCaseState stp, int propertyOrdinal, ParamModel object) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         // The object is first cast to CompilerCacheEntry, so the wrong model type fails here
         // before setValue is reached.
         case 8568:
            // passed on as a ParamEntry
            stp.setValue((ParamEntry) (CompilerCacheEntry) object);
            break;
         default:
            super.applyObjectProperty(stp, propertyOrdinal, object);
            break;
      }
   }

   public void applyObjectPropertyLater(TestCaseState stp, int propertyOrdinal, ParamModel object) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8568:
            // The deferred form passes the entry to changeValue.
            stp.changeValue((CompilerCacheEntry) object);
            break;
         default:
            super.applyObjectPropertyLater(stp, propertyOrdinal, object);
            break;
      }
   }

   /**
    * Paired with applyPortProperty: for ordinal 8568, this call adds a value listener and that one
    * removes the same listener.
    */
   protected void setPortProperty(TestCaseState stp, int propertyOrdinal, ChangeListener listener) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8568:
            stp.addValueListener(listener);
            break;
         default:
            super.setPortProperty(stp, propertyOrdinal, listener);
            break;
      }
   }

   protected void applyPortProperty(TestCaseState stp, int propertyOrdinal, ChangeListener listener) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8568:
            stp.removeValueListener(listener);
            break;
         default:
            super.applyPortProperty(stp, propertyOrdinal, listener);
            break;
      }
   }

   /**
    * Stores the caller's list reference itself, so later changes the caller makes to that list
    * show through the state. Mapping: 8570 to inputs, 8571 to outputs, 8572 to events, 8573 to
    * modulators.
    */
   protected void setListProperty(TestCaseState stp, int propertyOrdinal, List collection) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8570:
            stp.inputs = collection;
            break;
         case 8571:
            stp.outputs = collection;
            break;
         case 8572:
            stp.events = collection;
            break;
         case 8573:
            stp.modulators = collection;
            break;
         default:
            super.setListProperty(stp, propertyOrdinal, collection);
            break;
      }
   }

   /**
    * Uses the same ordinal-to-list mapping as setListProperty, but reads through the state's
    * getters.
    */
   public List getListProperty(TestCaseState stp, int propertyOrdinal) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8570:
            return stp.getInputs();
         case 8571:
            return stp.getOutputs();
         case 8572:
            return stp.getEvents();
         case 8573:
            return stp.getModulators();
         default:
            return super.getListProperty(stp, propertyOrdinal);
      }
   }

   /**
    * Counts come from the state's count methods for each of the four lists.
    */
   public int getPortCount(TestCaseState stp, int propertyOrdinal) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8570:
            return stp.getInputCount();
         case 8571:
            return stp.getOutputCount();
         case 8572:
            return stp.getEventCount();
         case 8573:
            return stp.getModulatorCount();
         default:
            return super.getPortCount(stp, propertyOrdinal);
      }
   }

   /**
    * Only a negative index is rejected here; the upper bound is left to the state's getters.
    */
   public ParamModel getPortAt(TestCaseState stp, int propertyOrdinal, int index) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      assert (AssertUtil.check(index >= 0));
      switch (propertyOrdinal) {
         case 8570:
            return stp.getInput(index);
         case 8571:
            return stp.getOutput(index);
         case 8572:
            return stp.getEvent(index);
         case 8573:
            return stp.getModulator(index);
         default:
            return super.getPortAt(stp, propertyOrdinal, index);
      }
   }

   /**
    * The cast depends on the list: the audio ordinals 8570 and 8571 need an AudioPort, and the
    * event ordinals 8572 and 8573 need a BaseNode.
    */
   public int indexOfPort(TestCaseState stp, int propertyOrdinal, ParamModel port) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      assert (AssertUtil.check(port != null));
      switch (propertyOrdinal) {
         case 8570:
            return stp.indexOfInput((AudioPort) port);
         case 8571:
            return stp.indexOfOutput((AudioPort) port);
         case 8572:
            return stp.indexOfEvent((BaseNode) port);
         case 8573:
            return stp.indexOfModulator((BaseNode) port);
         default:
            return super.indexOfPort(stp, propertyOrdinal, port);
      }
   }

   /**
    * Adds the port to the chosen list through the state's add methods, passing the index along;
    * the same casts as in indexOfPort apply.
    */
   protected void setPortAt(TestCaseState stp, int propertyOrdinal, ParamModel port, int index) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      assert (AssertUtil.check(port != null));
      assert (AssertUtil.check(index >= 0));
      switch (propertyOrdinal) {
         case 8570:
            stp.addInput((AudioPort) port, index);
            break;
         case 8571:
            stp.addOutput((AudioPort) port, index);
            break;
         case 8572:
            stp.addEvent((BaseNode) port, index);
            break;
         case 8573:
            stp.addModulator((BaseNode) port, index);
            break;
         default:
            super.setPortAt(stp, propertyOrdinal, port, index);
            break;
      }
   }

   /**
    * Calls the state's detach methods, passing the index and the selected flag through unchanged.
    */
   protected void setPortAtWithFlag(TestCaseState stp, int propertyOrdinal, ParamModel port, int index,
                                    boolean selected) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      assert (AssertUtil.check(port != null));
      assert (AssertUtil.check(index >= 0));
      switch (propertyOrdinal) {
         case 8570:
            stp.detachInput((AudioPort) port, index, selected);
            break;
         case 8571:
            stp.detachOutput((AudioPort) port, index, selected);
            break;
         case 8572:
            stp.detachEvent((BaseNode) port, index, selected);
            break;
         case 8573:
            stp.detachModulator((BaseNode) port, index, selected);
            break;
         default:
            super.setPortAtWithFlag(stp, propertyOrdinal, port, index, selected);
            break;
      }
   }

   /**
    * Empties exactly one of the four lists, picked by ordinal.
    */
   protected void clearPorts(TestCaseState stp, int propertyOrdinal) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8570:
            stp.clearInputs();
            break;
         case 8571:
            stp.clearOutputs();
            break;
         case 8572:
            stp.clearEvents();
            break;
         case 8573:
            stp.clearModulators();
            break;
         default:
            super.clearPorts(stp, propertyOrdinal);
            break;
      }
   }

   /**
    * Registers the connection as a listener on one list; applyConnection with the same ordinal
    * removes it again, so each add should be matched by that call.
    */
   protected void setConnection(TestCaseState stp, int propertyOrdinal, Connection connection) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      assert (AssertUtil.check(connection != null));
      switch (propertyOrdinal) {
         case 8570:
            stp.addInputListener(connection);
            break;
         case 8571:
            stp.addOutputListener(connection);
            break;
         case 8572:
            stp.addEventListener(connection);
            break;
         case 8573:
            stp.addModulatorListener(connection);
            break;
         default:
            super.setConnection(stp, propertyOrdinal, connection);
            break;
      }
   }

   protected void applyConnection(TestCaseState stp, int propertyOrdinal, Connection connection) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      assert (AssertUtil.check(connection != null));
      switch (propertyOrdinal) {
         case 8570:
            stp.removeInputListener(connection);
            break;
         case 8571:
            stp.removeOutputListener(connection);
            break;
         case 8572:
            stp.removeEventListener(connection);
            break;
         case 8573:
            stp.removeModulatorListener(connection);
            break;
         default:
            super.applyConnection(stp, propertyOrdinal, connection);
            break;
      }
   }

}
