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

   public final static ExecutionTestCase INSTANCE;

   static {
      INSTANCE = new ExecutionTestCase();
   }

   private ExecutionTestCase() {
      super("execution_test_case", 2429);
   }

   @Override
   public void populateProperties() {
      addProperties(getModel().getSchema().getPropertyList());
   }

   @Override
   protected void addProperties(List list) {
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
      return TestCaseState.getDefault();
   }

   @Override
   public boolean isTemporary() {
      return false;
   }


   private static StringProperty nameProperty = null;

   public StringProperty nameProperty() {
      if (nameProperty == null) {
         nameProperty = new StringProperty("name", 8567, ExecutionTestCase.INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert (AssertUtil.check(nameProperty != null));
      return nameProperty;
   }


   private static ObjectProperty compilerCacheEntryProperty = null;

   public ObjectProperty compilerCacheEntryProperty() {
      if (compilerCacheEntryProperty == null) {
         compilerCacheEntryProperty = new ObjectProperty("compiler_cache_entry", 8568, ExecutionTestCase.INSTANCE, CompilerCacheEntryType.INSTANCE, ReferenceStrength.STRONG, "compiler_cache_entry", true, 394);
      }
      assert (AssertUtil.check(compilerCacheEntryProperty != null));
      return compilerCacheEntryProperty;
   }


   private static IntegerProperty numBlocksProperty = null;

   public IntegerProperty numBlocksProperty() {
      if (numBlocksProperty == null) {
         numBlocksProperty = new IntegerProperty("num_blocks", 8569, ExecutionTestCase.INSTANCE, 1, 266, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }
      assert (AssertUtil.check(numBlocksProperty != null));
      return numBlocksProperty;
   }


   private static PortProperty audioInProperty = null;

   public PortProperty audioInPortProperty() {
      if (audioInProperty == null) {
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

   protected void setIntProperty(TestCaseState stp, int propertyOrdinal, int i) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8569:
            stp.numBlocks = i;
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
         case 14:
            return stp.getBaseIntPropertyValue();
         case 8569:
            return stp.getNumBlocks();
         default:
            return super.getIntProperty(stp, propertyOrdinal);
      }
   }

   public void applyIntProperty(TestCaseState stp, int propertyOrdinal, int i) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8569:
            stp.applyNumBlocks(i);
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
         case 8569:
            stp.applyNumBlocksLater(i);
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
            return stp.getName();
         default:
            return super.getStringProperty(stp, propertyOrdinal);
      }
   }

   public void applyStringProperty(TestCaseState stp, int propertyOrdinal, String s) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8567:
            stp.applyName(s);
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
            stp.applyNameLater(s);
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
            stp.compilerCacheEntry = (CompilerCacheEntry) object;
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
            return stp.getCompilerCacheEntry();
         default:
            return super.getObjectProperty(stp, propertyOrdinal);
      }
   }

   public void applyObjectProperty(TestCaseState stp, int propertyOrdinal, ParamModel object) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8568:
            // passed on as a ParamEntry
            stp.applyCompilerCacheEntry((ParamEntry) (CompilerCacheEntry) object);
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
            stp.applyCompilerCacheEntryLater((CompilerCacheEntry) object);
            break;
         default:
            super.applyObjectPropertyLater(stp, propertyOrdinal, object);
            break;
      }
   }

   protected void setPortProperty(TestCaseState stp, int propertyOrdinal, ChangeListener port) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8568:
            stp.setCompilerCacheEntryListener(port);
            break;
         default:
            super.setPortProperty(stp, propertyOrdinal, port);
            break;
      }
   }

   protected void applyPortProperty(TestCaseState stp, int propertyOrdinal, ChangeListener port) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8568:
            stp.applyCompilerCacheEntryListener(port);
            break;
         default:
            super.applyPortProperty(stp, propertyOrdinal, port);
            break;
      }
   }

   protected void setListProperty(TestCaseState stp, int propertyOrdinal, List collection) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8570:
            stp.audioIn = collection;
            break;
         case 8571:
            stp.audioOut = collection;
            break;
         case 8572:
            stp.eventIn = collection;
            break;
         case 8573:
            stp.eventOut = collection;
            break;
         default:
            super.setListProperty(stp, propertyOrdinal, collection);
            break;
      }
   }

   public List getListProperty(TestCaseState stp, int propertyOrdinal) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8570:
            return stp.getAudioIn();
         case 8571:
            return stp.getAudioOut();
         case 8572:
            return stp.getEventIn();
         case 8573:
            return stp.getEventOut();
         default:
            return super.getListProperty(stp, propertyOrdinal);
      }
   }

   public int getPortCount(TestCaseState stp, int propertyOrdinal) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8570:
            return stp.getAudioInCount();
         case 8571:
            return stp.getAudioOutCount();
         case 8572:
            return stp.getEventInCount();
         case 8573:
            return stp.getEventOutCount();
         default:
            return super.getPortCount(stp, propertyOrdinal);
      }
   }

   public ParamModel getPortAt(TestCaseState stp, int propertyOrdinal, int index) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      assert (AssertUtil.check(index >= 0));
      switch (propertyOrdinal) {
         case 8570:
            return stp.getAudioInAt(index);
         case 8571:
            return stp.getAudioOutAt(index);
         case 8572:
            return stp.getEventInAt(index);
         case 8573:
            return stp.getEventOutAt(index);
         default:
            return super.getPortAt(stp, propertyOrdinal, index);
      }
   }

   public int indexOfPort(TestCaseState stp, int propertyOrdinal, ParamModel port) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      assert (AssertUtil.check(port != null));
      switch (propertyOrdinal) {
         case 8570:
            return stp.indexOfAudioIn((AudioPort) port);
         case 8571:
            return stp.indexOfAudioOut((AudioPort) port);
         case 8572:
            return stp.indexOfEventIn((BaseNode) port);
         case 8573:
            return stp.indexOfEventOut((BaseNode) port);
         default:
            return super.indexOfPort(stp, propertyOrdinal, port);
      }
   }

   protected void setPortAt(TestCaseState stp, int propertyOrdinal, ParamModel port, int index) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      assert (AssertUtil.check(port != null));
      assert (AssertUtil.check(index >= 0));
      switch (propertyOrdinal) {
         case 8570:
            stp.setAudioInAt((AudioPort) port, index);
            break;
         case 8571:
            stp.setAudioOutAt((AudioPort) port, index);
            break;
         case 8572:
            stp.setEventInAt((BaseNode) port, index);
            break;
         case 8573:
            stp.setEventOutAt((BaseNode) port, index);
            break;
         default:
            super.setPortAt(stp, propertyOrdinal, port, index);
            break;
      }
   }

   protected void setPortAtWithFlag(TestCaseState stp, int propertyOrdinal, ParamModel port, int index,
                                    boolean selected) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      assert (AssertUtil.check(port != null));
      assert (AssertUtil.check(index >= 0));
      switch (propertyOrdinal) {
         case 8570:
            stp.setAudioInAtWithFlag((AudioPort) port, index, selected);
            break;
         case 8571:
            stp.setAudioOutAtWithFlag((AudioPort) port, index, selected);
            break;
         case 8572:
            stp.setEventInAtWithFlag((BaseNode) port, index, selected);
            break;
         case 8573:
            stp.setEventOutAtWithFlag((BaseNode) port, index, selected);
            break;
         default:
            super.setPortAtWithFlag(stp, propertyOrdinal, port, index, selected);
            break;
      }
   }

   protected void clearPorts(TestCaseState stp, int propertyOrdinal) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      switch (propertyOrdinal) {
         case 8570:
            stp.clearAudioIn();
            break;
         case 8571:
            stp.clearAudioOut();
            break;
         case 8572:
            stp.clearEventIn();
            break;
         case 8573:
            stp.clearEventOut();
            break;
         default:
            super.clearPorts(stp, propertyOrdinal);
            break;
      }
   }

   protected void setConnection(TestCaseState stp, int propertyOrdinal, Connection connection) {
      assert (AssertUtil.check(stp != null));
      assert (AssertUtil.check(propertyOrdinal != 0));
      assert (AssertUtil.check(connection != null));
      switch (propertyOrdinal) {
         case 8570:
            stp.setAudioInConnection(connection);
            break;
         case 8571:
            stp.setAudioOutConnection(connection);
            break;
         case 8572:
            stp.setEventInConnection(connection);
            break;
         case 8573:
            stp.setEventOutConnection(connection);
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
            stp.applyAudioInConnection(connection);
            break;
         case 8571:
            stp.applyAudioOutConnection(connection);
            break;
         case 8572:
            stp.applyEventInConnection(connection);
            break;
         case 8573:
            stp.applyEventOutConnection(connection);
            break;
         default:
            super.applyConnection(stp, propertyOrdinal, connection);
            break;
      }
   }

}
