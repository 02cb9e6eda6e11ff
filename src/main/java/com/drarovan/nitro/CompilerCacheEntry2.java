/*
 * Describes the fields of a compiler cache entry to a generic property framework, and routes that
 * framework's reads and writes, which are keyed by integer field ids, to the matching members of
 * CompilerCacheEntry. Each property descriptor is built lazily by its getter, kept in a static
 * field and owned by the single INSTANCE. addProperties appends all of the descriptors to the
 * owner's property list in a fixed order. The number given to each descriptor is the number the
 * switch statements match, so setStringValue(entry, 8554, v) ends in entry.setName(v). Callbacks
 * typed as ParamModel or ParamVisitor are cast to CompilerCacheEntry and passed to the typed
 * overloads, and any id not listed falls through to the superclass.
 */
package com.drarovan.nitro;

import java.util.List;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

import unnamed.AbstractSetting;
import unnamed.AudioPort;
import unnamed.BooleanArrayProperty;
import unnamed.BooleanProperty;
import unnamed.EventPort;
import unnamed.IntegerProperty;
import unnamed.ListProperty;
import unnamed.PortRef;
import unnamed.ReferenceKind;
import unnamed.StringProperty;

/**
 * Singleton setting. The constructor is private, so INSTANCE is the only object of this class, and
 * it is passed as the owner of every property descriptor created below.
 */
public class CompilerCacheEntry2 extends AbstractSetting {
   /**
    * Static fields are initialized in textual order. INSTANCE is therefore built before the
    * descriptor fields below are set to their explicit null. Any descriptor created during this
    * construction would be reset to null afterwards and rebuilt on the next getter call. INSTANCE
    * is also still null while the constructor runs.
    */
   public final static CompilerCacheEntry2 INSTANCE = new CompilerCacheEntry2();

   private CompilerCacheEntry2() {
      // The name and the number are passed straight to the superclass; nothing shown here gives
      // the number any further meaning.
      super("nitro_compiler_cache_entry", 2427);
   }

   @Override
   public void addProperties() {
      // Hands the owner descriptor's property list to the overload below. getOwner() and its
      // descriptor must therefore be available when this is called.
      addProperties(getOwner().getDescriptor().getPropertyList());
   }

   @Override
   protected void addProperties(List properties) {
      // The superclass appends its own properties first, so every property below follows them in
      // the list.
      super.addProperties(properties);
      // Each getter call also forces lazy creation of its descriptor. The order of these calls is
      // the order in which properties are appended, so reordering them changes the layout of the
      // list. All 37 static descriptor fields below are added here, each exactly once.
      addProperty(getKey(), properties);
      addProperty(getLlvmIr(), properties);
      addProperty(getMonoConstructorSymbol(), properties);
      addProperty(getMonoDestructorSymbol(), properties);
      addProperty(getConstructorSymbol(), properties);
      addProperty(getDestructorSymbol(), properties);
      addProperty(getStartSymbol(), properties);
      addProperty(getStopSymbol(), properties);
      addProperty(getMonoSizeofSymbol(), properties);
      addProperty(getSizeofSymbol(), properties);
      addProperty(getProcessSymbol(), properties);
      addProperty(getResetSymbol(), properties);
      addProperty(getInitValueOutportsSymbol(), properties);
      // The five integer descriptors follow the thirteen string ones. Their order here does not
      // follow their ids: revision (13650) comes before sample_rate (8544).
      addProperty(getRevision(), properties);
      addProperty(getSampleRate(), properties);
      addProperty(getBlockSize(), properties);
      addProperty(getFftOrder(), properties);
      addProperty(getParentChannelCount(), properties);
      // The four port lists come next, followed by four more string descriptors, so the list is
      // not grouped purely by type.
      addProperty(getAudioInputs(), properties);
      addProperty(getAudioOutputs(), properties);
      addProperty(getEventInputs(), properties);
      addProperty(getEventOutputs(), properties);
      addProperty(getDescription(), properties);
      addProperty(getIcon(), properties);
      addProperty(getName(), properties);
      addProperty(getLabel(), properties);
      addProperty(getIsPolyphonic(), properties);
      addProperty(getIsTrueMono(), properties);
      addProperty(getParallelVoiceProcessing(), properties);
      addProperty(getAreAssertionsEnabled(), properties);
      addProperty(getHasDebugMetadata(), properties);
      addProperty(getHasPrintlnDebugging(), properties);
      addProperty(getHasArrayBoundsChecking(), properties);
      // nitro_properties sits between the debug flags and strictly_mono, not next to the port
      // lists.
      addProperty(getNitroProperties(), properties);
      addProperty(getStrictlyMono(), properties);
      // The two boolean-array descriptors are appended last.
      addProperty(getIsInputConnected(), properties);
      addProperty(getIsOutputConnected(), properties);
   }

   @Override
   public void initialize() {
      // Only delegates to the superclass initialization.
      super.initialize();
   }

   @Override
   public Class getEntryClass() {
      // Names CompilerCacheEntry as the class of the objects this setting describes. It has to
      // agree with createEntry, which builds that same type, and with the casts in every bridge
      // method at the bottom.
      return CompilerCacheEntry.class;
   }

   protected CompilerCacheEntry createEntry() {
      // Each call returns a new entry. createModel at the end of the class sends the framework's
      // model creation here.
      return new CompilerCacheEntry();
   }

   @Override
   public boolean isShared() {
      // Always returns false; what callers do with that answer is outside this class.
      return false;
   }

   /**
    * Descriptors are static but are created by instance getters. Because INSTANCE is the only
    * instance, each field ends up holding one descriptor for the whole class. A null value means
    * its getter has not been called yet.
    */
   private static StringProperty keyProperty = null;
   private static StringProperty llvmIrProperty = null;
   private static StringProperty monoConstructorSymbolProperty = null;
   private static StringProperty monoDestructorSymbolProperty = null;
   private static StringProperty constructorSymbolProperty = null;
   private static StringProperty destructorSymbolProperty = null;
   private static StringProperty startSymbolProperty = null;
   private static StringProperty stopSymbolProperty = null;
   private static StringProperty monoSizeofSymbolProperty = null;
   private static StringProperty sizeofSymbolProperty = null;
   private static StringProperty processSymbolProperty = null;
   private static StringProperty resetSymbolProperty = null;
   private static StringProperty initValueOutportsSymbolProperty = null;
   /**
    * Integer descriptors. Their ids are the ones matched by the four integer switch methods below.
    */
   private static IntegerProperty revisionProperty = null;
   private static IntegerProperty sampleRateProperty = null;
   private static IntegerProperty blockSizeProperty = null;
   private static IntegerProperty fftOrderProperty = null;
   private static IntegerProperty parentChannelCountProperty = null;
   /**
    * List descriptors for the four port lists and the nitro property list. Their ids drive the
    * list switch methods.
    */
   private static ListProperty audioInputsProperty = null;
   private static ListProperty audioOutputsProperty = null;
   private static ListProperty eventInputsProperty = null;
   private static ListProperty eventOutputsProperty = null;
   private static StringProperty descriptionProperty = null;
   private static StringProperty iconProperty = null;
   private static StringProperty nameProperty = null;
   private static StringProperty labelProperty = null;
   /**
    * Boolean descriptors. Each id is matched by the three boolean setters and by getBooleanValue.
    */
   private static BooleanProperty isPolyphonicProperty = null;
   /**
    * This field name differs from both the getter getIsTrueMono and the entry field trueMono; only
    * the id 14949 ties the three together.
    */
   private static BooleanProperty isTrueMonoFlagProperty = null;
   private static BooleanProperty parallelVoiceProcessingProperty = null;
   private static BooleanProperty areAssertionsEnabledProperty = null;
   private static BooleanProperty hasDebugMetadataProperty = null;
   private static BooleanProperty hasPrintlnDebuggingProperty = null;
   private static BooleanProperty hasArrayBoundsCheckingProperty = null;
   private static ListProperty nitroPropertiesProperty = null;
   private static BooleanProperty strictlyMonoProperty = null;
   /**
    * Boolean-array descriptors, matched by ids 11118 and 11119 in the array switch methods.
    */
   private static BooleanArrayProperty isInputConnectedProperty = null;
   private static BooleanArrayProperty isOutputConnectedProperty = null;
   /**
    * Creates the descriptor on the first call and returns that same object on later calls. Its id
    * 8535 is the id the string switches map to entry.key. Every string descriptor in this class
    * passes an empty-string default and the same trailing arguments.
    */
   public StringProperty getKey() {
      if (keyProperty == null) {
         keyProperty = new StringProperty("key", 8535, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      // This check runs only when Java assertions are enabled. The branch above has always
      // assigned the field by this point, so the check holds on every path.
      assert Check.holds(keyProperty != null);
      return keyProperty;
   }

   public StringProperty getLlvmIr() {
      if (llvmIrProperty == null) {
         // The id 8537 is what the string switches map to entry.llvmIr.
         llvmIrProperty = new StringProperty("llvm_ir", 8537, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(llvmIrProperty != null);
      return llvmIrProperty;
   }

   public StringProperty getMonoConstructorSymbol() {
      if (monoConstructorSymbolProperty == null) {
         // The three mono_* symbol descriptors use ids 9846 to 9848, outside the 8535 to 8555
         // block used by the other string fields.
         monoConstructorSymbolProperty = new StringProperty("mono_constructor_symbol", 9846, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(monoConstructorSymbolProperty != null);
      return monoConstructorSymbolProperty;
   }

   public StringProperty getMonoDestructorSymbol() {
      if (monoDestructorSymbolProperty == null) {
         monoDestructorSymbolProperty = new StringProperty("mono_destructor_symbol", 9847, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(monoDestructorSymbolProperty != null);
      return monoDestructorSymbolProperty;
   }

   public StringProperty getConstructorSymbol() {
      if (constructorSymbolProperty == null) {
         // The non-mono constructor, destructor, start, stop, sizeof and process symbols use
         // consecutive ids 8538 to 8543, matching the order of the string switch cases.
         constructorSymbolProperty = new StringProperty("constructor_symbol", 8538, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(constructorSymbolProperty != null);
      return constructorSymbolProperty;
   }

   public StringProperty getDestructorSymbol() {
      if (destructorSymbolProperty == null) {
         destructorSymbolProperty = new StringProperty("destructor_symbol", 8539, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(destructorSymbolProperty != null);
      return destructorSymbolProperty;
   }

   public StringProperty getStartSymbol() {
      if (startSymbolProperty == null) {
         startSymbolProperty = new StringProperty("start_symbol", 8540, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(startSymbolProperty != null);
      return startSymbolProperty;
   }

   public StringProperty getStopSymbol() {
      if (stopSymbolProperty == null) {
         stopSymbolProperty = new StringProperty("stop_symbol", 8541, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(stopSymbolProperty != null);
      return stopSymbolProperty;
   }

   public StringProperty getMonoSizeofSymbol() {
      if (monoSizeofSymbolProperty == null) {
         monoSizeofSymbolProperty = new StringProperty("mono_sizeof_symbol", 9848, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(monoSizeofSymbolProperty != null);
      return monoSizeofSymbolProperty;
   }

   public StringProperty getSizeofSymbol() {
      if (sizeofSymbolProperty == null) {
         sizeofSymbolProperty = new StringProperty("sizeof_symbol", 8542, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(sizeofSymbolProperty != null);
      return sizeofSymbolProperty;
   }

   public StringProperty getProcessSymbol() {
      if (processSymbolProperty == null) {
         processSymbolProperty = new StringProperty("process_symbol", 8543, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(processSymbolProperty != null);
      return processSymbolProperty;
   }

   public StringProperty getResetSymbol() {
      if (resetSymbolProperty == null) {
         // reset_symbol has id 14768, the highest string id, which is why it is the last case in
         // each string switch.
         resetSymbolProperty = new StringProperty("reset_symbol", 14768, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(resetSymbolProperty != null);
      return resetSymbolProperty;
   }

   public StringProperty getInitValueOutportsSymbol() {
      if (initValueOutportsSymbolProperty == null) {
         // Id 10431 maps to entry.initValueOutportsSymbol in every string switch.
         initValueOutportsSymbolProperty = new StringProperty("init_value_outports_symbol", 10431, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(initValueOutportsSymbolProperty != null);
      return initValueOutportsSymbolProperty;
   }

   public IntegerProperty getRevision() {
      if (revisionProperty == null) {
         // Integer descriptor with default 1, followed by the shared number 266 and the full int
         // bounds. The integer switches map id 13650 to entry.revision.
         revisionProperty = new IntegerProperty("revision", 13650, INSTANCE, 1, 266, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }
      assert Check.holds(revisionProperty != null);
      return revisionProperty;
   }

   public IntegerProperty getSampleRate() {
      if (sampleRateProperty == null) {
         // Default 44100. Id 8544 is the sample-rate case in setIntField, getIntField, setIntValue
         // and setIntProperty.
         sampleRateProperty = new IntegerProperty("sample_rate", 8544, INSTANCE, 44100, 266, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }
      assert Check.holds(sampleRateProperty != null);
      return sampleRateProperty;
   }

   public IntegerProperty getBlockSize() {
      if (blockSizeProperty == null) {
         // Default 256; id 8545 maps to entry.blockSize.
         blockSizeProperty = new IntegerProperty("block_size", 8545, INSTANCE, 256, 266, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }
      assert Check.holds(blockSizeProperty != null);
      return blockSizeProperty;
   }

   public IntegerProperty getFftOrder() {
      if (fftOrderProperty == null) {
         // Default 12; id 8546 maps to entry.fftOrder.
         fftOrderProperty = new IntegerProperty("fft_order", 8546, INSTANCE, 12, 266, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }
      assert Check.holds(fftOrderProperty != null);
      return fftOrderProperty;
   }

   public IntegerProperty getParentChannelCount() {
      if (parentChannelCountProperty == null) {
         // Default 2; id 8547 maps to entry.parentChannelCount.
         parentChannelCountProperty = new IntegerProperty("parent_channel_count", 8547, INSTANCE, 2, 266, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }
      assert Check.holds(parentChannelCountProperty != null);
      return parentChannelCountProperty;
   }

   public ListProperty getAudioInputs() {
      if (audioInputsProperty == null) {
         // List descriptor whose items are of type ObjectType.INSTANCE, held by SHARED reference,
         // with each item named audio_input. The four port lists differ only in name, id and item
         // name.
         audioInputsProperty = new ListProperty("audio_inputs", 8548, INSTANCE, ObjectType.INSTANCE, ReferenceKind.SHARED, "audio_input", 0, null, 392);
      }
      assert Check.holds(audioInputsProperty != null);
      return audioInputsProperty;
   }

   public ListProperty getAudioOutputs() {
      if (audioOutputsProperty == null) {
         // Same shape as audio_inputs; id 8549 and items named audio_output.
         audioOutputsProperty = new ListProperty("audio_outputs", 8549, INSTANCE, ObjectType.INSTANCE, ReferenceKind.SHARED, "audio_output", 0, null, 392);
      }
      assert Check.holds(audioOutputsProperty != null);
      return audioOutputsProperty;
   }

   public ListProperty getEventInputs() {
      if (eventInputsProperty == null) {
         // Same shape again; id 8550 and items named event_input.
         eventInputsProperty = new ListProperty("event_inputs", 8550, INSTANCE, ObjectType.INSTANCE, ReferenceKind.SHARED, "event_input", 0, null, 392);
      }
      assert Check.holds(eventInputsProperty != null);
      return eventInputsProperty;
   }

   public ListProperty getEventOutputs() {
      if (eventOutputsProperty == null) {
         // Id 8551 and items named event_output.
         eventOutputsProperty = new ListProperty("event_outputs", 8551, INSTANCE, ObjectType.INSTANCE, ReferenceKind.SHARED, "event_output", 0, null, 392);
      }
      assert Check.holds(eventOutputsProperty != null);
      return eventOutputsProperty;
   }

   public StringProperty getDescription() {
      if (descriptionProperty == null) {
         // The description, icon, name and label descriptors use consecutive ids 8552 to 8555.
         descriptionProperty = new StringProperty("description", 8552, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(descriptionProperty != null);
      return descriptionProperty;
   }

   public StringProperty getIcon() {
      if (iconProperty == null) {
         iconProperty = new StringProperty("icon", 8553, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(iconProperty != null);
      return iconProperty;
   }

   public StringProperty getName() {
      if (nameProperty == null) {
         nameProperty = new StringProperty("name", 8554, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(nameProperty != null);
      return nameProperty;
   }

   public StringProperty getLabel() {
      if (labelProperty == null) {
         labelProperty = new StringProperty("label", 8555, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }
      assert Check.holds(labelProperty != null);
      return labelProperty;
   }

   public BooleanProperty getIsPolyphonic() {
      if (isPolyphonicProperty == null) {
         // is_polyphonic is the only boolean descriptor here whose default is true; the other
         // seven default to false.
         isPolyphonicProperty = new BooleanProperty("is_polyphonic", 8556, INSTANCE, true, 266);
      }
      assert Check.holds(isPolyphonicProperty != null);
      return isPolyphonicProperty;
   }

   public BooleanProperty getIsTrueMono() {
      if (isTrueMonoFlagProperty == null) {
         // Id 14949 is the highest boolean id, so it is the last case in each boolean switch.
         isTrueMonoFlagProperty = new BooleanProperty("is_true_mono", 14949, INSTANCE, false, 266);
      }
      assert Check.holds(isTrueMonoFlagProperty != null);
      return isTrueMonoFlagProperty;
   }

   public BooleanProperty getParallelVoiceProcessing() {
      if (parallelVoiceProcessingProperty == null) {
         parallelVoiceProcessingProperty = new BooleanProperty("parallel_voice_processing", 9689, INSTANCE, false, 266);
      }
      assert Check.holds(parallelVoiceProcessingProperty != null);
      return parallelVoiceProcessingProperty;
   }

   public BooleanProperty getAreAssertionsEnabled() {
      if (areAssertionsEnabledProperty == null) {
         areAssertionsEnabledProperty = new BooleanProperty("are_assertions_enabled", 9793, INSTANCE, false, 266);
      }
      assert Check.holds(areAssertionsEnabledProperty != null);
      return areAssertionsEnabledProperty;
   }

   public BooleanProperty getHasDebugMetadata() {
      if (hasDebugMetadataProperty == null) {
         hasDebugMetadataProperty = new BooleanProperty("has_debug_metadata", 11669, INSTANCE, false, 266);
      }
      assert Check.holds(hasDebugMetadataProperty != null);
      return hasDebugMetadataProperty;
   }

   public BooleanProperty getHasPrintlnDebugging() {
      if (hasPrintlnDebuggingProperty == null) {
         hasPrintlnDebuggingProperty = new BooleanProperty("has_println_debugging", 12077, INSTANCE, false, 266);
      }
      assert Check.holds(hasPrintlnDebuggingProperty != null);
      return hasPrintlnDebuggingProperty;
   }

   public BooleanProperty getHasArrayBoundsChecking() {
      if (hasArrayBoundsCheckingProperty == null) {
         hasArrayBoundsCheckingProperty = new BooleanProperty("has_array_bounds_checking", 12078, INSTANCE, false, 266);
      }
      assert Check.holds(hasArrayBoundsCheckingProperty != null);
      return hasArrayBoundsCheckingProperty;
   }

   public ListProperty getNitroProperties() {
      if (nitroPropertiesProperty == null) {
         // Unlike the port lists, these items are of type NitroProperty.TYPE and are held by
         // STRONG reference. Id 9988 is the only list id outside the 8548 to 8551 block.
         nitroPropertiesProperty = new ListProperty("nitro_properties", 9988, INSTANCE, NitroProperty.TYPE, ReferenceKind.STRONG, "nitro_property", 0, null, 392);
      }
      assert Check.holds(nitroPropertiesProperty != null);
      return nitroPropertiesProperty;
   }

   public BooleanProperty getStrictlyMono() {
      if (strictlyMonoProperty == null) {
         strictlyMonoProperty = new BooleanProperty("strictly_mono", 10098, INSTANCE, false, 266);
      }
      assert Check.holds(strictlyMonoProperty != null);
      return strictlyMonoProperty;
   }

   public BooleanArrayProperty getIsInputConnected() {
      if (isInputConnectedProperty == null) {
         // Boolean-array descriptors take no default argument, unlike the scalar descriptors
         // above.
         isInputConnectedProperty = new BooleanArrayProperty("is_input_connected", 11118, INSTANCE, 266);
      }
      assert Check.holds(isInputConnectedProperty != null);
      return isInputConnectedProperty;
   }

   public BooleanArrayProperty getIsOutputConnected() {
      if (isOutputConnectedProperty == null) {
         isOutputConnectedProperty = new BooleanArrayProperty("is_output_connected", 11119, INSTANCE, 266);
      }
      assert Check.holds(isOutputConnectedProperty != null);
      return isOutputConnectedProperty;
   }

   /**
    * Assigns the value straight to the entry's field, bypassing the entry's setter, for the five
    * integer ids. For example, id 8545 with value 512 sets entry.blockSize to 512. Any other id is
    * passed to the superclass.
    */
   protected void setIntField(CompilerCacheEntry entry, int fieldId, int value) {
      assert Check.holds(entry != null);
      // Id 0 is excluded by assertion in every switch method here. With assertions off, id 0
      // simply falls to the default branch.
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 8544:
            entry.sampleRate = value;
            return;
         case 8545:
            entry.blockSize = value;
            return;
         case 8546:
            entry.fftOrder = value;
            return;
         case 8547:
            entry.parentChannelCount = value;
            return;
         case 13650:
            entry.revision = value;
            return;
         default:
            // The ParamModel cast selects the superclass's generic overload, not this class's
            // typed bridge, so the call does not come back here.
            super.setIntField((ParamModel)entry, fieldId, value);
      }
   }

   /**
    * Reads through the entry's getters. Id 14 is handled only here: the three integer setters have
    * no case for it, so writing id 14 goes to the superclass.
    */
   public int getIntField(CompilerCacheEntry entry, int fieldId) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 14:
            // Returns the entry's inherited integer value for id 14, ahead of this class's own
            // five ids.
            return entry.getInheritedIntValue();
         case 8544:
            return entry.getSampleRate();
         case 8545:
            return entry.getBlockSize();
         case 8546:
            return entry.getFftOrder();
         case 8547:
            return entry.getParentChannelCount();
         case 13650:
            return entry.getRevision();
         default:
            return super.getIntField((ParamModel)entry, fieldId);
      }
   }

   /**
    * Goes through the entry's plain setters, such as setSampleRate, not the direct field writes of
    * setIntField. Anything those setters do beyond storing the value is not visible here.
    */
   public void setIntValue(CompilerCacheEntry entry, int fieldId, int value) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 8544:
            entry.setSampleRate(value);
            break;
         case 8545:
            entry.setBlockSize(value);
            break;
         case 8546:
            entry.setFftOrder(value);
            break;
         case 8547:
            entry.setParentChannelCount(value);
            break;
         case 13650:
            entry.setRevision(value);
            break;
         default:
            super.setIntValue(entry, fieldId, value);
      }

   }

   /**
    * Routes to the entry's ...Property setters, a third write path alongside direct field
    * assignment and the plain setters. The ids and the fall-through behaviour match setIntValue.
    */
   public void setIntProperty(CompilerCacheEntry entry, int fieldId, int value) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 8544:
            entry.setSampleRateProperty(value);
            break;
         case 8545:
            entry.setBlockSizeProperty(value);
            break;
         case 8546:
            entry.setFftOrderProperty(value);
            break;
         case 8547:
            entry.setParentChannelCountProperty(value);
            break;
         case 13650:
            entry.setRevisionProperty(value);
            break;
         default:
            super.setIntProperty(entry, fieldId, value);
      }

   }

   /**
    * Direct field writes for the seventeen string ids: thirteen symbol, key and IR fields plus
    * description, icon, name and label. No setter logic on the entry runs for these writes.
    */
   protected void setStringField(CompilerCacheEntry entry, int fieldId, String value) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 8535:
            entry.key = value;
            return;
         case 8537:
            entry.llvmIr = value;
            return;
         case 8538:
            entry.constructorSymbol = value;
            return;
         case 8539:
            entry.destructorSymbol = value;
            return;
         case 8540:
            entry.startSymbol = value;
            return;
         case 8541:
            entry.stopSymbol = value;
            return;
         case 8542:
            entry.sizeofSymbol = value;
            return;
         case 8543:
            entry.processSymbol = value;
            return;
         case 8552:
            entry.description = value;
            return;
         case 8553:
            entry.icon = value;
            return;
         case 8554:
            entry.name = value;
            return;
         case 8555:
            entry.label = value;
            return;
         case 9846:
            entry.monoConstructorSymbol = value;
            return;
         case 9847:
            entry.monoDestructorSymbol = value;
            return;
         case 9848:
            entry.monoSizeofSymbol = value;
            return;
         case 10431:
            entry.initValueOutportsSymbol = value;
            return;
         case 14768:
            entry.resetSymbol = value;
            return;
         default:
            super.setStringField(entry, fieldId, value);
      }
   }

   /**
    * Reads through the entry's getters. For example, getStringValue(entry, 8552) returns
    * entry.getDescription(), and an unlisted id returns whatever the superclass gives for it.
    */
   public String getStringValue(CompilerCacheEntry entry, int fieldId) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 8535:
            return entry.getKey();
         case 8537:
            return entry.getLlvmIr();
         case 8538:
            return entry.getConstructorSymbol();
         case 8539:
            return entry.getDestructorSymbol();
         case 8540:
            return entry.getStartSymbol();
         case 8541:
            return entry.getStopSymbol();
         case 8542:
            return entry.getSizeofSymbol();
         case 8543:
            return entry.getProcessSymbol();
         case 8552:
            return entry.getDescription();
         case 8553:
            return entry.getIcon();
         case 8554:
            return entry.getName();
         case 8555:
            return entry.getLabel();
         case 9846:
            return entry.getMonoConstructorSymbol();
         case 9847:
            return entry.getMonoDestructorSymbol();
         case 9848:
            return entry.getMonoSizeofSymbol();
         case 10431:
            return entry.getInitValueOutportsSymbol();
         case 14768:
            return entry.getResetSymbol();
         default:
            return super.getStringValue(entry, fieldId);
      }
   }

   /**
    * Writes through the entry's plain setters for the same seventeen string ids. For example, id
    * 14768 calls entry.setResetSymbol(value).
    */
   public void setStringValue(CompilerCacheEntry entry, int fieldId, String value) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 8535:
            entry.setKey(value);
            break;
         case 8537:
            entry.setLlvmIr(value);
            break;
         case 8538:
            entry.setConstructorSymbol(value);
            break;
         case 8539:
            entry.setDestructorSymbol(value);
            break;
         case 8540:
            entry.setStartSymbol(value);
            break;
         case 8541:
            entry.setStopSymbol(value);
            break;
         case 8542:
            entry.setSizeofSymbol(value);
            break;
         case 8543:
            entry.setProcessSymbol(value);
            break;
         case 8552:
            entry.setDescription(value);
            break;
         case 8553:
            entry.setIcon(value);
            break;
         case 8554:
            entry.setName(value);
            break;
         case 8555:
            entry.setLabel(value);
            break;
         case 9846:
            entry.setMonoConstructorSymbol(value);
            break;
         case 9847:
            entry.setMonoDestructorSymbol(value);
            break;
         case 9848:
            entry.setMonoSizeofSymbol(value);
            break;
         case 10431:
            entry.setInitValueOutportsSymbol(value);
            break;
         case 14768:
            entry.setResetSymbol(value);
            break;
         default:
            super.setStringValue(entry, fieldId, value);
      }

   }

   /**
    * Writes through the entry's ...Property string setters. The case list matches setStringValue
    * one for one.
    */
   public void setStringProperty(CompilerCacheEntry entry, int fieldId, String value) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 8535:
            entry.setKeyProperty(value);
            break;
         case 8537:
            entry.setLlvmIrProperty(value);
            break;
         case 8538:
            entry.setConstructorSymbolProperty(value);
            break;
         case 8539:
            entry.setDestructorSymbolProperty(value);
            break;
         case 8540:
            entry.setStartSymbolProperty(value);
            break;
         case 8541:
            entry.setStopSymbolProperty(value);
            break;
         case 8542:
            entry.setSizeofSymbolProperty(value);
            break;
         case 8543:
            entry.setProcessSymbolProperty(value);
            break;
         case 8552:
            entry.setDescriptionProperty(value);
            break;
         case 8553:
            entry.setIconProperty(value);
            break;
         case 8554:
            entry.setNameProperty(value);
            break;
         case 8555:
            entry.setLabelProperty(value);
            break;
         case 9846:
            entry.setMonoConstructorSymbolProperty(value);
            break;
         case 9847:
            entry.setMonoDestructorSymbolProperty(value);
            break;
         case 9848:
            entry.setMonoSizeofSymbolProperty(value);
            break;
         case 10431:
            entry.setInitValueOutportsSymbolProperty(value);
            break;
         case 14768:
            entry.setResetSymbolProperty(value);
            break;
         default:
            super.setStringProperty(entry, fieldId, value);
      }

   }

   /**
    * Direct field writes for the eight boolean ids. Several entry field names drop the prefix used
    * by the descriptor, for example assertionsEnabled for are_assertions_enabled and debugMetadata
    * for has_debug_metadata.
    */
   protected void setBooleanField(CompilerCacheEntry entry, int fieldId, boolean value) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 8556:
            entry.polyphonic = value;
            return;
         case 9689:
            entry.parallelVoiceProcessing = value;
            return;
         case 9793:
            entry.assertionsEnabled = value;
            return;
         case 10098:
            entry.strictlyMono = value;
            return;
         case 11669:
            entry.debugMetadata = value;
            return;
         case 12077:
            entry.printlnDebugging = value;
            return;
         case 12078:
            entry.arrayBoundsChecking = value;
            return;
         case 14949:
            entry.trueMono = value;
            return;
         default:
            super.setBooleanField(entry, fieldId, value);
      }
   }

   /**
    * Reads through the entry's is/has/are getters. For example, id 12078 returns
    * entry.hasArrayBoundsChecking().
    */
   public boolean getBooleanValue(CompilerCacheEntry entry, int fieldId) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 8556:
            return entry.isPolyphonic();
         case 9689:
            return entry.isParallelVoiceProcessing();
         case 9793:
            return entry.areAssertionsEnabled();
         case 10098:
            return entry.isStrictlyMono();
         case 11669:
            return entry.hasDebugMetadata();
         case 12077:
            return entry.hasPrintlnDebugging();
         case 12078:
            return entry.hasArrayBoundsChecking();
         case 14949:
            return entry.isTrueMono();
         default:
            return super.getBooleanValue(entry, fieldId);
      }
   }

   /**
    * Writes through the entry's plain boolean setters for the same eight ids as setBooleanField.
    */
   public void setBooleanValue(CompilerCacheEntry entry, int fieldId, boolean value) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 8556:
            entry.setPolyphonic(value);
            break;
         case 9689:
            entry.setParallelVoiceProcessing(value);
            break;
         case 9793:
            entry.setAssertionsEnabled(value);
            break;
         case 10098:
            entry.setStrictlyMono(value);
            break;
         case 11669:
            entry.setDebugMetadata(value);
            break;
         case 12077:
            entry.setPrintlnDebugging(value);
            break;
         case 12078:
            entry.setArrayBoundsChecking(value);
            break;
         case 14949:
            entry.setTrueMono(value);
            break;
         default:
            super.setBooleanValue(entry, fieldId, value);
      }

   }

   /**
    * Writes through the entry's ...Property boolean setters. The ids and the default branch match
    * setBooleanValue.
    */
   public void setBooleanProperty(CompilerCacheEntry entry, int fieldId, boolean value) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 8556:
            entry.setPolyphonicProperty(value);
            break;
         case 9689:
            entry.setParallelVoiceProcessingProperty(value);
            break;
         case 9793:
            entry.setAssertionsEnabledProperty(value);
            break;
         case 10098:
            entry.setStrictlyMonoProperty(value);
            break;
         case 11669:
            entry.setDebugMetadataProperty(value);
            break;
         case 12077:
            entry.setPrintlnDebuggingProperty(value);
            break;
         case 12078:
            entry.setArrayBoundsCheckingProperty(value);
            break;
         case 14949:
            entry.setTrueMonoProperty(value);
            break;
         default:
            super.setBooleanProperty(entry, fieldId, value);
      }

   }

   /**
    * Stores the caller's array reference itself in the field. Later changes to that array are
    * therefore visible through the entry.
    */
   protected void setBooleanArrayField(CompilerCacheEntry entry, int fieldId, boolean[] value) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 11118:
            entry.inputConnected = value;
            return;
         case 11119:
            entry.outputConnected = value;
            return;
         default:
            super.setBooleanArrayField(entry, fieldId, value);
      }
   }

   /**
    * Returns whatever the entry's getters return for ids 11118 and 11119; any other id is passed
    * to the superclass.
    */
   public boolean[] getBooleanArray(CompilerCacheEntry entry, int fieldId) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 11118:
            return entry.getInputConnected();
         case 11119:
            return entry.getOutputConnected();
         default:
            return super.getBooleanArray(entry, fieldId);
      }
   }

   /**
    * Writes through entry.setInputConnected and entry.setOutputConnected, not by direct
    * assignment.
    */
   public void setBooleanArrayValue(CompilerCacheEntry entry, int fieldId, boolean[] value) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 11118:
            entry.setInputConnected(value);
            break;
         case 11119:
            entry.setOutputConnected(value);
            break;
         default:
            super.setBooleanArrayValue(entry, fieldId, value);
      }

   }

   /**
    * Writes through the entry's ...Property array setters for the two connection ids.
    */
   public void setBooleanArrayProperty(CompilerCacheEntry entry, int fieldId, boolean[] value) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 11118:
            entry.setInputConnectedProperty(value);
            break;
         case 11119:
            entry.setOutputConnectedProperty(value);
            break;
         default:
            super.setBooleanArrayProperty(entry, fieldId, value);
      }

   }

   /**
    * Replaces the whole list reference for the five list ids. The passed list is stored as is, so
    * it stays shared with the caller.
    */
   protected void setListField(CompilerCacheEntry entry, int fieldId, List values) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 8548:
            entry.audioInputs = values;
            return;
         case 8549:
            entry.audioOutputs = values;
            return;
         case 8550:
            entry.eventInputs = values;
            return;
         case 8551:
            entry.eventOutputs = values;
            return;
         case 9988:
            entry.nitroProperties = values;
            return;
         default:
            super.setListField(entry, fieldId, values);
      }
   }

   /**
    * Returns the list from each of the entry's list getters, keyed by the same five ids used in
    * setListField.
    */
   public List getList(CompilerCacheEntry entry, int fieldId) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 8548:
            return entry.getAudioInputs();
         case 8549:
            return entry.getAudioOutputs();
         case 8550:
            return entry.getEventInputs();
         case 8551:
            return entry.getEventOutputs();
         case 9988:
            return entry.getNitroProperties();
         default:
            return super.getList(entry, fieldId);
      }
   }

   /**
    * Counts come from the entry's dedicated count methods, not from the size of getList, for all
    * five lists.
    */
   public int getListCount(CompilerCacheEntry entry, int fieldId) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 8548:
            return entry.getAudioInputCount();
         case 8549:
            return entry.getAudioOutputCount();
         case 8550:
            return entry.getEventInputCount();
         case 8551:
            return entry.getEventOutputCount();
         case 9988:
            return entry.getNitroPropertyCount();
         default:
            return super.getListCount(entry, fieldId);
      }
   }

   /**
    * Only the lower bound of index is asserted; the upper bound is left to the entry's element
    * getters. For example, index 0 on id 9988 returns entry.getNitroProperty(0).
    */
   public ParamModel getListEntry(CompilerCacheEntry entry, int fieldId, int index) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      assert Check.holds(index >= 0);
      switch (fieldId) {
         case 8548:
            return entry.getAudioInput(index);
         case 8549:
            return entry.getAudioOutput(index);
         case 8550:
            return entry.getEventInput(index);
         case 8551:
            return entry.getEventOutput(index);
         case 9988:
            return entry.getNitroProperty(index);
         default:
            // The ParamVisitor cast selects the superclass's visitor overload, not this typed
            // bridge.
            return super.getListEntry((ParamVisitor)entry, fieldId, index);
      }
   }

   /**
    * Casts field before dispatching, so a field of an incompatible class throws ClassCastException
    * here rather than inside the entry. The port-list ids cast through NitroValue to AudioPort; id
    * 9988 casts through NitroListItem to EventPort.
    */
   public int indexOfListEntry(CompilerCacheEntry entry, int fieldId, ParamModel field) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      assert Check.holds(field != null);
      switch (fieldId) {
         case 8548:
            return entry.indexOfAudioInput((AudioPort)(NitroValue)field);
         case 8549:
            return entry.indexOfAudioOutput((AudioPort)(NitroValue)field);
         case 8550:
            return entry.indexOfEventInput((AudioPort)(NitroValue)field);
         case 8551:
            return entry.indexOfEventOutput((AudioPort)(NitroValue)field);
         case 9988:
            return entry.indexOfNitroProperty((EventPort)(NitroListItem)field);
         default:
            return super.indexOfListEntry(entry, fieldId, field);
      }
   }

   /**
    * Requires a non-null value and a non-negative index. The port lists cast value to NitroValue
    * and the nitro list casts it to NitroListItem before storing it at index.
    */
   protected void setListEntry(CompilerCacheEntry entry, int fieldId, ParamModel value, int index) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      assert Check.holds(value != null);
      assert Check.holds(index >= 0);
      switch (fieldId) {
         case 8548:
            entry.setAudioInput((NitroValue)value, index);
            return;
         case 8549:
            entry.setAudioOutput((NitroValue)value, index);
            return;
         case 8550:
            entry.setEventInput((NitroValue)value, index);
            return;
         case 8551:
            entry.setEventOutput((NitroValue)value, index);
            return;
         case 9988:
            entry.setNitroProperty((NitroListItem)value, index);
            return;
         default:
            super.setListEntry(entry, fieldId, value, index);
      }
   }

   /**
    * The flag b is passed on only for id 9988; the four port lists call their update methods
    * without it.
    */
   protected void setListEntryFlag(CompilerCacheEntry entry, int fieldId, ParamModel value, int index, boolean b) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      assert Check.holds(value != null);
      assert Check.holds(index >= 0);
      switch (fieldId) {
         case 8548:
            entry.updateAudioInput((NitroValue)value, index);
            return;
         case 8549:
            entry.updateAudioOutput((NitroValue)value, index);
            return;
         case 8550:
            entry.updateEventInput((NitroValue)value, index);
            return;
         case 8551:
            entry.updateEventOutput((NitroValue)value, index);
            return;
         case 9988:
            entry.updateNitroProperty((NitroListItem)value, index, b);
            return;
         default:
            super.setListEntryFlag(entry, fieldId, value, index, b);
      }
   }

   /**
    * Empties the list named by fieldId through the entry's clear methods. An unlisted id goes to
    * the superclass with the entry cast to ParamVisitor.
    */
   protected void clearList(CompilerCacheEntry entry, int fieldId) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      switch (fieldId) {
         case 8548:
            entry.clearAudioInputs();
            return;
         case 8549:
            entry.clearAudioOutputs();
            return;
         case 8550:
            entry.clearEventInputs();
            return;
         case 8551:
            entry.clearEventOutputs();
            return;
         case 9988:
            entry.clearNitroProperties();
            return;
         default:
            super.clearList((ParamVisitor)entry, fieldId);
      }
   }

   /**
    * Adds an item by PortRef through the entry's add...Ref method for the list chosen by fieldId.
    */
   protected void addListItem(CompilerCacheEntry entry, int fieldId, PortRef value) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      assert Check.holds(value != null);
      switch (fieldId) {
         case 8548:
            entry.addAudioInputRef(value);
            return;
         case 8549:
            entry.addAudioOutputRef(value);
            return;
         case 8550:
            entry.addEventInputRef(value);
            return;
         case 8551:
            entry.addEventOutputRef(value);
            return;
         case 9988:
            entry.addNitroPropertyRef(value);
            return;
         default:
            super.addListItem(entry, fieldId, value);
      }
   }

   /**
    * Removes by PortRef through the matching remove...Ref method. The id mapping is the same as in
    * addListItem.
    */
   protected void removeListItem(CompilerCacheEntry entry, int fieldId, PortRef value) {
      assert Check.holds(entry != null);
      assert Check.holds(fieldId != 0);
      assert Check.holds(value != null);
      switch (fieldId) {
         case 8548:
            entry.removeAudioInputRef(value);
            return;
         case 8549:
            entry.removeAudioOutputRef(value);
            return;
         case 8550:
            entry.removeEventInputRef(value);
            return;
         case 8551:
            entry.removeEventOutputRef(value);
            return;
         case 9988:
            entry.removeNitroPropertyRef(value);
            return;
         default:
            super.removeListItem(entry, fieldId, value);
      }
   }

   // Typed bridges from the generic model/visitor callbacks to the entry-specific handlers above.
   @Override
   protected void setIntField(ParamModel model, int fieldId, int value) {
      // The cast makes the compiler choose the CompilerCacheEntry overload, so this method does
      // not call itself. A model of any other class throws ClassCastException.
      this.setIntField((CompilerCacheEntry)model, fieldId, value);
   }

   @Override
   public int getIntField(ParamModel model, int fieldId) {
      // Same pattern: the cast routes the read to the typed overload, which also handles id 14.
      return this.getIntField((CompilerCacheEntry)model, fieldId);
   }

   @Override
   protected void addListItem(ParamVisitor visitor, int fieldId, PortRef value) {
      // Visitor-typed bridge. The visitor must be a CompilerCacheEntry, or the cast throws.
      this.addListItem((CompilerCacheEntry)visitor, fieldId, value);
   }

   @Override
   protected void removeListItem(ParamVisitor visitor, int fieldId, PortRef value) {
      this.removeListItem((CompilerCacheEntry)visitor, fieldId, value);
   }

   @Override
   protected void clearList(ParamVisitor visitor, int fieldId) {
      this.clearList((CompilerCacheEntry)visitor, fieldId);
   }

   @Override
   protected void setListEntryFlag(ParamVisitor visitor, int fieldId, ParamModel value, int index, boolean b) {
      // Forwards the flag unchanged; the typed method decides whether it is used.
      this.setListEntryFlag((CompilerCacheEntry)visitor, fieldId, value, index, b);
   }

   @Override
   protected void setListEntry(ParamVisitor visitor, int fieldId, ParamModel value, int index) {
      this.setListEntry((CompilerCacheEntry)visitor, fieldId, value, index);
   }

   @Override
   public int indexOfListEntry(ParamVisitor visitor, int fieldId, ParamModel field) {
      // Passes field on uncast; the typed overload performs the per-list cast.
      return this.indexOfListEntry((CompilerCacheEntry)visitor, fieldId, field);
   }

   @Override
   public ParamModel getListEntry(ParamVisitor visitor, int fieldId, int index) {
      return this.getListEntry((CompilerCacheEntry)visitor, fieldId, index);
   }

   @Override
   public int getListCount(ParamVisitor visitor, int fieldId) {
      return this.getListCount((CompilerCacheEntry)visitor, fieldId);
   }

   @Override
   public List getList(ParamVisitor visitor, int fieldId) {
      return this.getList((CompilerCacheEntry)visitor, fieldId);
   }

   @Override
   protected void setListField(ParamVisitor visitor, int fieldId, List values) {
      // Forwards the list reference unchanged, so setListField stores the caller's own list.
      this.setListField((CompilerCacheEntry)visitor, fieldId, values);
   }

   @Override
   public void setBooleanArrayProperty(ParamVisitor visitor, int fieldId, boolean[] value) {
      this.setBooleanArrayProperty((CompilerCacheEntry)visitor, fieldId, value);
   }

   @Override
   public void setBooleanArrayValue(ParamVisitor visitor, int fieldId, boolean[] value) {
      this.setBooleanArrayValue((CompilerCacheEntry)visitor, fieldId, value);
   }

   @Override
   protected void setBooleanArrayField(ParamVisitor visitor, int fieldId, boolean[] value) {
      // Forwards the caller's array as is, with the same aliasing as setBooleanArrayField.
      this.setBooleanArrayField((CompilerCacheEntry)visitor, fieldId, value);
   }

   @Override
   public boolean[] getBooleanArray(ParamVisitor visitor, int fieldId) {
      return this.getBooleanArray((CompilerCacheEntry)visitor, fieldId);
   }

   @Override
   public void setStringProperty(ParamVisitor visitor, int fieldId, String value) {
      this.setStringProperty((CompilerCacheEntry)visitor, fieldId, value);
   }

   @Override
   public void setStringValue(ParamVisitor visitor, int fieldId, String value) {
      this.setStringValue((CompilerCacheEntry)visitor, fieldId, value);
   }

   @Override
   protected void setStringField(ParamVisitor visitor, int fieldId, String value) {
      // Leads to the direct string field writes, bypassing the entry's setters.
      this.setStringField((CompilerCacheEntry)visitor, fieldId, value);
   }

   @Override
   public String getStringValue(ParamVisitor visitor, int fieldId) {
      return this.getStringValue((CompilerCacheEntry)visitor, fieldId);
   }

   @Override
   public void setIntValue(ParamVisitor visitor, int fieldId, int value) {
      this.setIntValue((CompilerCacheEntry)visitor, fieldId, value);
   }

   @Override
   public void setIntProperty(ParamVisitor visitor, int fieldId, int value) {
      this.setIntProperty((CompilerCacheEntry)visitor, fieldId, value);
   }

   @Override
   protected void setIntField(ParamVisitor visitor, int fieldId, int value) {
      // The visitor-typed and model-typed setIntField bridges both end in the same typed method.
      this.setIntField((CompilerCacheEntry)visitor, fieldId, value);
   }

   @Override
   public int getIntField(ParamVisitor visitor, int fieldId) {
      return this.getIntField((CompilerCacheEntry)visitor, fieldId);
   }

   @Override
   public void setBooleanProperty(ParamVisitor visitor, int fieldId, boolean value) {
      this.setBooleanProperty((CompilerCacheEntry)visitor, fieldId, value);
   }

   @Override
   public void setBooleanValue(ParamVisitor visitor, int fieldId, boolean value) {
      this.setBooleanValue((CompilerCacheEntry)visitor, fieldId, value);
   }

   @Override
   protected void setBooleanField(ParamVisitor visitor, int fieldId, boolean value) {
      // Leads to the direct boolean field writes.
      this.setBooleanField((CompilerCacheEntry)visitor, fieldId, value);
   }

   @Override
   public boolean getBooleanValue(ParamVisitor visitor, int fieldId) {
      return this.getBooleanValue((CompilerCacheEntry)visitor, fieldId);
   }

   @Override
   protected ParamModel createModel() {
      // Framework-created models come from createEntry and so are CompilerCacheEntry objects,
      // which is what every bridge cast above depends on.
      return this.createEntry();
   }
}
