/*
 * A parameter model holding one entry's settings: ints for sizes and rates, strings for symbols,
 * IR and labels, boolean flags, two connection arrays and five lists. Each scalar field has a
 * getter, a setter and a Property setter that just calls the setter. The five lists start null and
 * are created on the first insert. Every insert, removal or non-empty clear fires an event on that
 * list's own ListenerSet. The event carries a new ListRef naming this object and the matching list
 * property of CompilerCacheEntry2.INSTANCE.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ListRef;
import com.drarovan.ramona.core.ParamModel;

import unnamed.AudioPort;
import unnamed.ChangeListener;
import unnamed.EventPort;
import unnamed.ListenerSet;
import unnamed.ParamEntry;
import unnamed.PortRef;

/**
 * The instances of {@link CompilerCacheEntry2}: one field per property, and the listeners of the list properties.
 */
public class CompilerCacheEntry extends ParamModel implements ParamEntry {
    /**
     * These defaults hold until a setter changes them. No setter checks ranges, so zero or
     * negative values are stored as given.
     */
    int sampleRate = 44100;
    int blockSize = 256;
    int fftOrder = 12;
    int parentChannelCount = 2;
    int revision = 1;
    /**
     * The string fields are initialised, so their getters return a non-null value until a setter
     * stores null.
     */
    String key = "";
    String llvmIr = "";
    String constructorSymbol = "";
    String destructorSymbol = "";
    String startSymbol = "";
    String stopSymbol = "";
    String sizeofSymbol = "";
    String processSymbol = "";
    String description = "";
    String icon = "";
    String name = "";
    String label = "";
    String monoConstructorSymbol = "";
    String monoDestructorSymbol = "";
    String monoSizeofSymbol = "";
    String initValueOutportsSymbol = "";
    String resetSymbol = "";
    /**
     * Only polyphonic defaults to true; the other boolean flags start false.
     */
    boolean polyphonic = true;
    boolean parallelVoiceProcessing = false;
    boolean assertionsEnabled = false;
    boolean strictlyMono = false;
    boolean debugMetadata = false;
    boolean printlnDebugging = false;
    boolean arrayBoundsChecking = false;
    boolean trueMono = false;
    /**
     * The connection arrays start null and are held by reference, not copied.
     */
    boolean[] inputConnected;
    boolean[] outputConnected;
    /**
     * Raw lists that stay null until the first insert. The count, indexOf and clear methods treat
     * null as empty, but the element getters and the update methods dereference the list directly.
     */
    List audioInputs;
    List audioOutputs;
    List eventInputs;
    List eventOutputs;
    List nitroProperties;
    int inheritedInt;
    /**
     * One listener set per list, so a listener added for one list hears only that list's changes.
     */
    private final ListenerSet audioInputsListeners = new ListenerSet();
    private final ListenerSet audioOutputsListeners = new ListenerSet();
    private final ListenerSet eventInputsListeners = new ListenerSet();
    private final ListenerSet eventOutputsListeners = new ListenerSet();
    private final ListenerSet nitroPropertiesListeners = new ListenerSet();

    /**
     * Nothing in this class assigns inheritedInt, so the value comes from outside or stays 0.
     */
    public int getInheritedIntValue() {
        return inheritedInt;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public int getFftOrder() {
        return fftOrder;
    }

    public int getParentChannelCount() {
        return parentChannelCount;
    }

    public int getRevision() {
        return revision;
    }

    /**
     * Scalar setters store the value without firing any event; only the list methods notify
     * listeners.
     */
    public void setSampleRate(int value) {
        sampleRate = value;
    }

    public void setBlockSize(int value) {
        blockSize = value;
    }

    public void setFftOrder(int value) {
        fftOrder = value;
    }

    public void setParentChannelCount(int value) {
        parentChannelCount = value;
    }

    public void setRevision(int value) {
        revision = value;
    }

    /**
     * Each Property setter forwards to the plain setter, so a subclass that overrides the plain
     * setter changes the Property form too.
     */
    public void setSampleRateProperty(int value) {
        setSampleRate(value);
    }

    public void setBlockSizeProperty(int value) {
        setBlockSize(value);
    }

    public void setFftOrderProperty(int value) {
        setFftOrder(value);
    }

    public void setParentChannelCountProperty(int value) {
        setParentChannelCount(value);
    }

    public void setRevisionProperty(int value) {
        setRevision(value);
    }

    public String getKey() {
        return key;
    }

    public String getLlvmIr() {
        return llvmIr;
    }

    public String getConstructorSymbol() {
        return constructorSymbol;
    }

    public String getDestructorSymbol() {
        return destructorSymbol;
    }

    public String getStartSymbol() {
        return startSymbol;
    }

    public String getStopSymbol() {
        return stopSymbol;
    }

    public String getSizeofSymbol() {
        return sizeofSymbol;
    }

    public String getProcessSymbol() {
        return processSymbol;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getMonoConstructorSymbol() {
        return monoConstructorSymbol;
    }

    public String getMonoDestructorSymbol() {
        return monoDestructorSymbol;
    }

    public String getMonoSizeofSymbol() {
        return monoSizeofSymbol;
    }

    public String getInitValueOutportsSymbol() {
        return initValueOutportsSymbol;
    }

    public String getResetSymbol() {
        return resetSymbol;
    }

    /**
     * String setters store whatever they get, null included.
     */
    public void setKey(String value) {
        key = value;
    }

    public void setLlvmIr(String value) {
        llvmIr = value;
    }

    public void setConstructorSymbol(String value) {
        constructorSymbol = value;
    }

    public void setDestructorSymbol(String value) {
        destructorSymbol = value;
    }

    public void setStartSymbol(String value) {
        startSymbol = value;
    }

    public void setStopSymbol(String value) {
        stopSymbol = value;
    }

    public void setSizeofSymbol(String value) {
        sizeofSymbol = value;
    }

    public void setProcessSymbol(String value) {
        processSymbol = value;
    }

    public void setDescription(String value) {
        description = value;
    }

    public void setIcon(String value) {
        icon = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setLabel(String value) {
        label = value;
    }

    public void setMonoConstructorSymbol(String value) {
        monoConstructorSymbol = value;
    }

    public void setMonoDestructorSymbol(String value) {
        monoDestructorSymbol = value;
    }

    public void setMonoSizeofSymbol(String value) {
        monoSizeofSymbol = value;
    }

    public void setInitValueOutportsSymbol(String value) {
        initValueOutportsSymbol = value;
    }

    public void setResetSymbol(String value) {
        resetSymbol = value;
    }

    public void setKeyProperty(String value) {
        setKey(value);
    }

    public void setLlvmIrProperty(String value) {
        setLlvmIr(value);
    }

    public void setConstructorSymbolProperty(String value) {
        setConstructorSymbol(value);
    }

    public void setDestructorSymbolProperty(String value) {
        setDestructorSymbol(value);
    }

    public void setStartSymbolProperty(String value) {
        setStartSymbol(value);
    }

    public void setStopSymbolProperty(String value) {
        setStopSymbol(value);
    }

    public void setSizeofSymbolProperty(String value) {
        setSizeofSymbol(value);
    }

    public void setProcessSymbolProperty(String value) {
        setProcessSymbol(value);
    }

    public void setDescriptionProperty(String value) {
        setDescription(value);
    }

    public void setIconProperty(String value) {
        setIcon(value);
    }

    public void setNameProperty(String value) {
        setName(value);
    }

    public void setLabelProperty(String value) {
        setLabel(value);
    }

    public void setMonoConstructorSymbolProperty(String value) {
        setMonoConstructorSymbol(value);
    }

    public void setMonoDestructorSymbolProperty(String value) {
        setMonoDestructorSymbol(value);
    }

    public void setMonoSizeofSymbolProperty(String value) {
        setMonoSizeofSymbol(value);
    }

    public void setInitValueOutportsSymbolProperty(String value) {
        setInitValueOutportsSymbol(value);
    }

    public void setResetSymbolProperty(String value) {
        setResetSymbol(value);
    }

    public boolean isPolyphonic() {
        return polyphonic;
    }

    public boolean isParallelVoiceProcessing() {
        return parallelVoiceProcessing;
    }

    public boolean areAssertionsEnabled() {
        return assertionsEnabled;
    }

    public boolean isStrictlyMono() {
        return strictlyMono;
    }

    public boolean hasDebugMetadata() {
        return debugMetadata;
    }

    public boolean hasPrintlnDebugging() {
        return printlnDebugging;
    }

    public boolean hasArrayBoundsChecking() {
        return arrayBoundsChecking;
    }

    public boolean isTrueMono() {
        return trueMono;
    }

    /**
     * Flag setters overwrite the field; setting the same value twice has no other effect.
     */
    public void setPolyphonic(boolean value) {
        polyphonic = value;
    }

    public void setParallelVoiceProcessing(boolean value) {
        parallelVoiceProcessing = value;
    }

    public void setAssertionsEnabled(boolean value) {
        assertionsEnabled = value;
    }

    public void setStrictlyMono(boolean value) {
        strictlyMono = value;
    }

    public void setDebugMetadata(boolean value) {
        debugMetadata = value;
    }

    public void setPrintlnDebugging(boolean value) {
        printlnDebugging = value;
    }

    public void setArrayBoundsChecking(boolean value) {
        arrayBoundsChecking = value;
    }

    public void setTrueMono(boolean value) {
        trueMono = value;
    }

    public void setPolyphonicProperty(boolean value) {
        setPolyphonic(value);
    }

    public void setParallelVoiceProcessingProperty(boolean value) {
        setParallelVoiceProcessing(value);
    }

    public void setAssertionsEnabledProperty(boolean value) {
        setAssertionsEnabled(value);
    }

    public void setStrictlyMonoProperty(boolean value) {
        setStrictlyMono(value);
    }

    public void setDebugMetadataProperty(boolean value) {
        setDebugMetadata(value);
    }

    public void setPrintlnDebuggingProperty(boolean value) {
        setPrintlnDebugging(value);
    }

    public void setArrayBoundsCheckingProperty(boolean value) {
        setArrayBoundsChecking(value);
    }

    public void setTrueMonoProperty(boolean value) {
        setTrueMono(value);
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this entry's state.
     */
    public boolean[] getInputConnected() {
        return inputConnected;
    }

    public boolean[] getOutputConnected() {
        return outputConnected;
    }

    /**
     * Keeps the caller's array, so later writes by the caller show through getInputConnected.
     */
    public void setInputConnected(boolean[] value) {
        inputConnected = value;
    }

    public void setOutputConnected(boolean[] value) {
        outputConnected = value;
    }

    public void setInputConnectedProperty(boolean[] value) {
        setInputConnected(value);
    }

    public void setOutputConnectedProperty(boolean[] value) {
        setOutputConnected(value);
    }

    public List getAudioInputs() {
        return audioInputs;
    }

    public List getAudioOutputs() {
        return audioOutputs;
    }

    public List getEventInputs() {
        return eventInputs;
    }

    public List getEventOutputs() {
        return eventOutputs;
    }

    public List getNitroProperties() {
        return nitroProperties;
    }

    /**
     * A list that was never created counts as zero elements.
     */
    public int getAudioInputCount() {
        return audioInputs != null ? audioInputs.size() : 0;
    }

    /**
     * Casts the element to NitroValue. An index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException, and a never-created list throws NullPointerException.
     */
    public ParamModel getAudioInput(int index) {
        return (NitroValue) audioInputs.get(index);
    }

    /**
     * Returns -1 both when the list was never created and when no element equal to the argument is
     * stored.
     */
    public int indexOfAudioInput(AudioPort element) {
        return audioInputs != null ? audioInputs.indexOf(element) : -1;
    }

    /**
     * Inserts rather than replaces, because List.add(index, element) shifts later elements up.
     * index may run from 0 to size; for example, inserting x at 1 into [a, b] gives [a, x, b].
     */
    public void setAudioInput(NitroValue element, int index) {
        // The list is created on the first insert, so at that point only index 0 is valid.
        if (audioInputs == null) {
            audioInputs = new ArrayList();
        }
        audioInputs.add(index, element);
        // Listeners are told of one element at index, after the list already holds it.
        audioInputsListeners.fireAdded(new ListRef(this, CompilerCacheEntry2.INSTANCE.getAudioInputs()), index, 1);
    }

    public void updateAudioInput(NitroValue element, int index) {
        // This identity check runs only when the JVM has assertions enabled; the removal at index
        // happens either way.
        assert audioInputs.get(index) == element;
        // Removes by position through remove(int), which shifts later elements down by one.
        audioInputs.remove(index);
        // The event reports the index the element had and a count of 1.
        audioInputsListeners.fireRemoved(new ListRef(this, CompilerCacheEntry2.INSTANCE.getAudioInputs()), index, 1);
    }

    public void clearAudioInputs() {
        // Clearing an absent or empty list fires nothing, so listeners never see a zero-count
        // removal.
        if (audioInputs != null && !audioInputs.isEmpty()) {
            // The size is read before clear empties the list. For example, three inputs give a
            // removal event from index 0 with count 3.
            int count = audioInputs.size();
            audioInputs.clear();
            audioInputsListeners.fireRemoved(new ListRef(this, CompilerCacheEntry2.INSTANCE.getAudioInputs()), 0, count);
        }
    }

    /**
     * Each call builds a new ListRef naming this object and the audio-inputs property, and passes
     * it with the listener.
     */
    public void addAudioInputRef(PortRef listener) {
        audioInputsListeners.addListener(new ListRef(this, CompilerCacheEntry2.INSTANCE.getAudioInputs()), listener);
    }

    /**
     * Mirrors addAudioInputRef with a ListRef for the same list, so the removal names the same
     * property.
     */
    public void removeAudioInputRef(PortRef listener) {
        audioInputsListeners.removeListener(new ListRef(this, CompilerCacheEntry2.INSTANCE.getAudioInputs()), listener);
    }
    /**
     * Audio outputs follow the audio-inputs pattern with their own list, listener set and
     * property; absent counts as 0.
     */
    public int getAudioOutputCount() {
        return audioOutputs != null ? audioOutputs.size() : 0;
    }

    public ParamModel getAudioOutput(int index) {
        return (NitroValue) audioOutputs.get(index);
    }

    public int indexOfAudioOutput(AudioPort element) {
        return audioOutputs != null ? audioOutputs.indexOf(element) : -1;
    }

    /**
     * Inserts at index and shifts later outputs up; an index equal to the size appends.
     */
    public void setAudioOutput(NitroValue element, int index) {
        if (audioOutputs == null) {
            audioOutputs = new ArrayList();
        }
        audioOutputs.add(index, element);
        audioOutputsListeners.fireAdded(new ListRef(this, CompilerCacheEntry2.INSTANCE.getAudioOutputs()), index, 1);
    }

    public void updateAudioOutput(NitroValue element, int index) {
        // The identity check is skipped unless JVM assertions are on, and the output at index is
        // removed regardless.
        assert audioOutputs.get(index) == element;
        audioOutputs.remove(index);
        audioOutputsListeners.fireRemoved(new ListRef(this, CompilerCacheEntry2.INSTANCE.getAudioOutputs()), index, 1);
    }

    public void clearAudioOutputs() {
        // A never-created or empty output list is left alone without an event.
        if (audioOutputs != null && !audioOutputs.isEmpty()) {
            int count = audioOutputs.size();
            audioOutputs.clear();
            audioOutputsListeners.fireRemoved(new ListRef(this, CompilerCacheEntry2.INSTANCE.getAudioOutputs()), 0, count);
        }
    }

    /**
     * The listener is registered against a fresh ListRef for the audio-outputs property.
     */
    public void addAudioOutputRef(PortRef listener) {
        audioOutputsListeners.addListener(new ListRef(this, CompilerCacheEntry2.INSTANCE.getAudioOutputs()), listener);
    }

    public void removeAudioOutputRef(PortRef listener) {
        audioOutputsListeners.removeListener(new ListRef(this, CompilerCacheEntry2.INSTANCE.getAudioOutputs()), listener);
    }
    /**
     * Event inputs repeat the same lazy-list and event pattern under their own property.
     */
    public int getEventInputCount() {
        return eventInputs != null ? eventInputs.size() : 0;
    }

    public ParamModel getEventInput(int index) {
        return (NitroValue) eventInputs.get(index);
    }

    /**
     * Returns -1 when the list is absent or holds no equal element.
     */
    public int indexOfEventInput(AudioPort element) {
        return eventInputs != null ? eventInputs.indexOf(element) : -1;
    }

    /**
     * Creates the list on first use, then inserts and fires one added event at index.
     */
    public void setEventInput(NitroValue element, int index) {
        if (eventInputs == null) {
            eventInputs = new ArrayList();
        }
        eventInputs.add(index, element);
        eventInputsListeners.fireAdded(new ListRef(this, CompilerCacheEntry2.INSTANCE.getEventInputs()), index, 1);
    }

    public void updateEventInput(NitroValue element, int index) {
        // Holds only under enabled JVM assertions; the input at index is removed in any case.
        assert eventInputs.get(index) == element;
        eventInputs.remove(index);
        eventInputsListeners.fireRemoved(new ListRef(this, CompilerCacheEntry2.INSTANCE.getEventInputs()), index, 1);
    }

    public void clearEventInputs() {
        // One removal event covers every element, from index 0 with the old size as count.
        if (eventInputs != null && !eventInputs.isEmpty()) {
            int count = eventInputs.size();
            eventInputs.clear();
            eventInputsListeners.fireRemoved(new ListRef(this, CompilerCacheEntry2.INSTANCE.getEventInputs()), 0, count);
        }
    }

    /**
     * Registers the listener against a ListRef for the event-inputs property.
     */
    public void addEventInputRef(PortRef listener) {
        eventInputsListeners.addListener(new ListRef(this, CompilerCacheEntry2.INSTANCE.getEventInputs()), listener);
    }

    public void removeEventInputRef(PortRef listener) {
        eventInputsListeners.removeListener(new ListRef(this, CompilerCacheEntry2.INSTANCE.getEventInputs()), listener);
    }
    /**
     * Event outputs follow the same pattern again, with their own listener set.
     */
    public int getEventOutputCount() {
        return eventOutputs != null ? eventOutputs.size() : 0;
    }

    public ParamModel getEventOutput(int index) {
        return (NitroValue) eventOutputs.get(index);
    }

    public int indexOfEventOutput(AudioPort element) {
        return eventOutputs != null ? eventOutputs.indexOf(element) : -1;
    }

    /**
     * Later outputs shift up by one, and listeners learn of the insert after it has happened.
     */
    public void setEventOutput(NitroValue element, int index) {
        if (eventOutputs == null) {
            eventOutputs = new ArrayList();
        }
        eventOutputs.add(index, element);
        eventOutputsListeners.fireAdded(new ListRef(this, CompilerCacheEntry2.INSTANCE.getEventOutputs()), index, 1);
    }

    public void updateEventOutput(NitroValue element, int index) {
        // Checked only with JVM assertions on; removal and its one-element event follow
        // regardless.
        assert eventOutputs.get(index) == element;
        eventOutputs.remove(index);
        eventOutputsListeners.fireRemoved(new ListRef(this, CompilerCacheEntry2.INSTANCE.getEventOutputs()), index, 1);
    }

    public void clearEventOutputs() {
        // The size is captured before clearing so the event can report how many outputs went.
        if (eventOutputs != null && !eventOutputs.isEmpty()) {
            int count = eventOutputs.size();
            eventOutputs.clear();
            eventOutputsListeners.fireRemoved(new ListRef(this, CompilerCacheEntry2.INSTANCE.getEventOutputs()), 0, count);
        }
    }

    /**
     * Uses a ListRef for the event-outputs property, so only event-output changes reach this
     * listener.
     */
    public void addEventOutputRef(PortRef listener) {
        eventOutputsListeners.addListener(new ListRef(this, CompilerCacheEntry2.INSTANCE.getEventOutputs()), listener);
    }

    public void removeEventOutputRef(PortRef listener) {
        eventOutputsListeners.removeListener(new ListRef(this, CompilerCacheEntry2.INSTANCE.getEventOutputs()), listener);
    }
    /**
     * Properties use the same lazy list; an absent list counts as 0.
     */
    public int getNitroPropertyCount() {
        return nitroProperties != null ? nitroProperties.size() : 0;
    }

    /**
     * Elements are cast to NitroListItem here, whereas the four port lists cast to NitroValue.
     */
    public ParamModel getNitroProperty(int index) {
        return (NitroListItem) nitroProperties.get(index);
    }

    public int indexOfNitroProperty(EventPort element) {
        return nitroProperties != null ? nitroProperties.indexOf(element) : -1;
    }

    /**
     * Creates the list if needed, inserts at index shifting later properties up, and fires one
     * added event.
     */
    public void setNitroProperty(NitroListItem element, int index) {
        if (nitroProperties == null) {
            nitroProperties = new ArrayList();
        }
        nitroProperties.add(index, element);
        nitroPropertiesListeners.fireAdded(new ListRef(this, CompilerCacheEntry2.INSTANCE.getNitroProperties()), index, 1);
    }

    public void updateNitroProperty(NitroListItem element, int index, boolean flag) {
        // Checked only when JVM assertions are enabled; the property at index is then removed and
        // one removal event fires.
        assert nitroProperties.get(index) == element;
        nitroProperties.remove(index);
        nitroPropertiesListeners.fireRemoved(new ListRef(this, CompilerCacheEntry2.INSTANCE.getNitroProperties()), index, 1);
    }

    public void clearNitroProperties() {
        // Nothing fires for an absent or empty list; otherwise one event covers all removed
        // properties.
        if (nitroProperties != null && !nitroProperties.isEmpty()) {
            int count = nitroProperties.size();
            nitroProperties.clear();
            nitroPropertiesListeners.fireRemoved(new ListRef(this, CompilerCacheEntry2.INSTANCE.getNitroProperties()), 0, count);
        }
    }

    /**
     * Registers the listener against a ListRef for the Nitro properties list.
     */
    public void addNitroPropertyRef(PortRef listener) {
        nitroPropertiesListeners.addListener(new ListRef(this, CompilerCacheEntry2.INSTANCE.getNitroProperties()), listener);
    }

    /**
     * Mirrors addNitroPropertyRef for the same property, so the listener is detached from that
     * list.
     */
    public void removeNitroPropertyRef(PortRef listener) {
        nitroPropertiesListeners.removeListener(new ListRef(this, CompilerCacheEntry2.INSTANCE.getNitroProperties()), listener);
    }
}
