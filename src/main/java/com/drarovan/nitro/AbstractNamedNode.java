/*
 * Holds one model node with a name, an integer index, one optional cache-entry child and four
 * ordered child lists (inputs, outputs, events, modulators), and reports changes to registered
 * listeners. Name, index and value changes update the field and then call an overridable
 * on...Changed hook, and value changes also fire a ChangeDispatcher. List additions and removals
 * call the inherited notifyChildAdding or notifyChildRemoving, set the child's parent and fire a
 * ListenerSet. Listeners live in five static maps shared by all instances; each map is created on
 * first use and keyed by the node, so dispose must run to drop a node's entries. Most
 * preconditions are checked through AssertUtil only when assertions are enabled, so with them off,
 * bad input shows up as list, cast or null-pointer exceptions instead.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;
import unnamed.ChangeListener;
import unnamed.ListChangeListener;
import unnamed.AudioPortModel;
import unnamed.NamedNodeModel;
import unnamed.EventPortModel;
import unnamed.CacheEntryModel;
import unnamed.ContextProvider;
import unnamed.AbstractSetting;
import unnamed.ModelProperty;
import unnamed.ChangeDispatcher;
import unnamed.ListenerSet;

/**
 * Inherited methods such as isAccessible, isDisposed, adoptChild, notifyChildAdding and
 * notifyChildRemoving are called unqualified and come from the ParamModel hierarchy; nearly every
 * accessor first asserts isAccessible.
 */
public abstract class AbstractNamedNode extends ParamModel implements NamedNodeModel
{
    /**
     * Starts as the empty string, so getName and the equals comparison in changeName work before
     * any name is set.
     */
    protected String name;
    // Listener registries are static and keyed by node.
    private static HashMap valueListeners;
    /**
     * The single cache-entry child, parented under the kind's compilerCacheEntryProperty; null
     * means no entry.
     */
    protected com.drarovan.nitro.CompilerCacheEntry value;
    /**
     * Starts at 1 and accepts any int; no listener registry exists for it, only the onIndexChanged
     * hook.
     */
    protected int index;
    /**
     * Maps each node to the ListenerSet told about insertions into and removals from inputs.
     */
    private static HashMap inputListeners;
    /**
     * AudioPort children under audioInPortProperty; null until the first addInput and set back to
     * null by clearInputs.
     */
    protected List inputs;
    private static HashMap outputListeners;
    /**
     * AudioPort children under audioOutPortProperty, with the same null-until-first-add rule as
     * inputs.
     */
    protected List outputs;
    private static HashMap eventListeners;
    /**
     * BaseNode children under eventInPortProperty, null until the first addEvent.
     */
    protected List events;
    private static HashMap modulatorListeners;
    /**
     * BaseNode children under eventOutPortProperty, null until the first addModulator.
     */
    protected List modulators;
    /**
     * True when the class runs without assertions enabled; every guard tests !assertionsDisabled
     * first, so the AssertUtil checks are skipped entirely in that case.
     */
    static final boolean assertionsDisabled = !AbstractNamedNode.class.desiredAssertionStatus();

    /**
     * Leaves value and all four lists null; they are filled only through changeValue and the addX
     * methods.
     */
    protected AbstractNamedNode()
    {
        name = "";
        index = 1;
    }

    protected final void initialize()
    {
    }

    /**
     * Disposing twice trips the first assertion when assertions are on; with them off, the
     * registry removals are harmless repeats.
     */
    @Override
    public void dispose()
    {
        if(!assertionsDisabled && !AssertUtil.check(!isDisposed()))
            throw new AssertionError();
        // Drop this node's entries from the shared listener registries.
        if(valueListeners != null)
            valueListeners.remove(this);
        if(inputListeners != null)
            inputListeners.remove(this);
        if(outputListeners != null)
            outputListeners.remove(this);
        if(eventListeners != null)
            eventListeners.remove(this);
        if(modulatorListeners != null)
            modulatorListeners.remove(this);
        // Runs after the registry cleanup, so this node's own entries are already gone when the
        // inherited disposal runs.
        super.dispose();
    }

    /**
     * Delegates to ModelCopier and casts this to TestCaseState, so a subclass that is not a
     * TestCaseState gets a ClassCastException here; copyModel, getVisitor and clone all route
     * through this method.
     */
    public com.drarovan.nitro.TestCaseState copy()
    {
        return (new com.drarovan.ramona.core.ModelCopier()).copy((com.drarovan.nitro.TestCaseState)this);
    }

    /**
     * Returns the shared ExecutionTestCase singleton, which supplies every property descriptor
     * used for parenting and change events below, and which also serves as the setting and the
     * context provider.
     */
    public com.drarovan.nitro.ExecutionTestCase getKind()
    {
        return com.drarovan.nitro.ExecutionTestCase.INSTANCE;
    }

    public String getName()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return name;
    }

    /**
     * Public entry point; subclasses customise reactions through onNameChanged rather than
     * overriding this.
     */
    public void setName(String s)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            changeName(s);
    }

    /**
     * Null is rejected only by assertion; with assertions off, a null argument fails with a
     * NullPointerException at the equals call.
     */
    protected void changeName(String s)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(s != null))
            throw new AssertionError();
        // Setting the same text again, for example "A" over "A", neither assigns nor calls the
        // hook.
        if(!s.equals(name))
        {
            String oldName = name;
            name = s;
            // The hook runs after the field is updated, so getName inside it already returns the
            // new name, and the argument carries the old one.
            onNameChanged(oldName);
        }
    }

    /**
     * Default hook does nothing beyond the accessibility assertion; subclasses override it to
     * react to renames.
     */
    protected void onNameChanged(String s)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return;
    }

    public com.drarovan.nitro.CompilerCacheEntry getValue()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return value;
    }

    /**
     * Accepts the interface type but casts to CompilerCacheEntry, so a different CacheEntryModel
     * implementation fails with ClassCastException when assertions are off.
     */
    public void setValue(CacheEntryModel entry)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(entry == null || (entry instanceof com.drarovan.nitro.CompilerCacheEntry)))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            changeValue((com.drarovan.nitro.CompilerCacheEntry)entry);
    }

    /**
     * Order matters: assign, parent the new entry, run the hook, notify listeners, and only then
     * detach the old entry, so listeners can still see the old entry attached.
     */
    protected void changeValue(com.drarovan.nitro.CompilerCacheEntry entry)
    {
        if(!assertionsDisabled && !AssertUtil.check(entry == null || (entry instanceof com.drarovan.nitro.CompilerCacheEntry)))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // Uses equals rather than identity: null to null is no change, null to X or X to null is a
        // change, and an entry equal to the current one is ignored even if it is a different
        // object.
        if(value == null && entry != null || value != null && !value.equals(entry))
        {
            com.drarovan.nitro.CompilerCacheEntry oldEntry = value;
            value = entry;
            if(entry != null)
            {
                // The new entry is parented and adopted before the hook and listeners run, so they
                // observe it fully attached.
                entry.setParent(getKind().compilerCacheEntryProperty(), this);
                adoptChild(entry);
            }
            onValueChanged(oldEntry);
            if(valueListeners != null)
            {
                // Looks up this node's dispatcher; nodes without value listeners have no map entry
                // and skip the event.
                ChangeDispatcher dispatcher = (ChangeDispatcher)valueListeners.get(this);
                if(dispatcher != null)
                    dispatcher.fireValueChanged(new com.drarovan.ramona.core.PropertyRef(this, getKind().compilerCacheEntryProperty()), entry, oldEntry);
            }
            // The old entry is released only after listeners ran; when the value was null before,
            // there is nothing to release.
            if(oldEntry != null)
                oldEntry.setParent((ModelProperty)null, (ParamModel)null);
        }
    }

    /**
     * Default hook does nothing; the argument is the previous entry, possibly null, and the field
     * already holds the new one.
     */
    protected void onValueChanged(com.drarovan.nitro.CompilerCacheEntry oldEntry)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return;
    }

    /**
     * Creates the shared map and this node's dispatcher on demand; adding listeners to a disposed
     * node is asserted against because dispose would not clean them up again.
     */
    public void addValueListener(ChangeListener changelistener)
    {
        if(!assertionsDisabled && !AssertUtil.check(changelistener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(!isDisposed()))
            throw new AssertionError();
        // Lazily created once and never reset to null, even after every node's entries are
        // removed.
        if(valueListeners == null)
            valueListeners = new HashMap();
        ChangeDispatcher dispatcher = (ChangeDispatcher)valueListeners.get(this);
        if(dispatcher == null)
        {
            dispatcher = new ChangeDispatcher();
            valueListeners.put(this, dispatcher);
        }
        dispatcher.addListener(changelistener);
    }

    /**
     * Removing when no listener was ever registered is caught only by assertion; with assertions
     * off, a missing map or dispatcher is silently ignored.
     */
    public void removeValueListener(ChangeListener changelistener)
    {
        if(!assertionsDisabled && !AssertUtil.check(changelistener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(valueListeners != null))
            throw new AssertionError();
        if(valueListeners != null)
        {
            ChangeDispatcher dispatcher = (ChangeDispatcher)valueListeners.get(this);
            if(dispatcher != null)
            {
                dispatcher.removeListener(changelistener);
                // Dropping the empty dispatcher keeps the static map from holding a reference to
                // this node once its last value listener is gone.
                if(dispatcher.getListenerCount() == 0)
                    valueListeners.remove(this);
            }
        }
    }

    public int getIndex()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return index;
    }

    /**
     * Forwards the value unchanged to changeIndex, since every int is already within the min and
     * max bounds applied here.
     */
    public void setIndex(int i)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            changeIndex(Math.min(Math.max(i, Integer.MIN_VALUE), Integer.MAX_VALUE));
            return;
        }
    }

    /**
     * A value equal to the current index does nothing; otherwise the hook receives the old index,
     * for example 1 when index moves from 1 to 4.
     */
    protected void changeIndex(int i)
    {
        if(!assertionsDisabled && !AssertUtil.check(i >= Integer.MIN_VALUE))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(i <= Integer.MAX_VALUE))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(i != index)
        {
            int oldIndex = index;
            index = i;
            onIndexChanged(oldIndex);
        }
    }

    /**
     * Default hook does nothing; the field already holds the new index when it runs.
     */
    protected void onIndexChanged(int i)
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return;
    }

    /**
     * Returns a read-only view that reflects later additions and removals, or the shared immutable
     * empty list while inputs is null.
     */
    public List getInputs()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return inputs != null ? Collections.unmodifiableList(inputs) : Collections.EMPTY_LIST;
    }

    /**
     * Builds a fresh ListRef pairing this node with audioInPortProperty on each call; the same
     * pairing identifies the list in listener registration and in fired events.
     */
    public com.drarovan.ramona.core.ListRef inputsView()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.ListRef(this, getKind().audioInPortProperty());
    }

    /**
     * Treats a null list as zero inputs, which is also the upper bound checked by getInput and
     * addInput.
     */
    public int getInputCount()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return inputs != null ? inputs.size() : 0;
    }

    /**
     * Range is checked only by assertion; with assertions off, a bad index throws
     * IndexOutOfBoundsException from the list, or NullPointerException when no input was ever
     * added.
     */
    public com.drarovan.nitro.AudioPort getInput(int i)
    {
        if(!assertionsDisabled && !AssertUtil.check(i >= 0))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(i < getInputCount()))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return (com.drarovan.nitro.AudioPort)inputs.get(i);
    }

    /**
     * Returns -1 both when the list has never been created and when the port is not in it;
     * matching uses the port's equals.
     */
    public int indexOfInput(AudioPortModel port)
    {
        if(!assertionsDisabled && !AssertUtil.check(port != null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(port instanceof com.drarovan.nitro.AudioPort))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return inputs != null ? inputs.indexOf(port) : -1;
    }

    /**
     * The null check is unconditional, unlike the other preconditions; i may equal the current
     * count, so with two inputs addInput(p, 2) appends and fires an added event at index 2 with
     * length 1.
     */
    public void addInput(com.drarovan.nitro.AudioPort port, int i)
    {
        if(port == null)
            throw new IllegalArgumentException();
        if(!assertionsDisabled && !AssertUtil.check(inputs == null || !inputs.contains(port)))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(port.getParent() == null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(i >= 0 && i <= getInputCount()))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // The list is created on first use with room for ten ports.
        if(inputs == null)
            inputs = new ArrayList(10);
        // Pre-insert notification runs before the list changes, so it sees the old contents; the
        // port is then inserted, parented, adopted, and finally reported to list listeners.
        notifyChildAdding(getKind().audioInPortProperty(), this, port, i);
        inputs.add(i, port);
        port.setParent(getKind().audioInPortProperty(), this);
        adoptChild(port);
        if(inputListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)inputListeners.get(this);
            if(listenerset != null)
                listenerset.fireAdded(new com.drarovan.ramona.core.ListRef(this, getKind().audioInPortProperty()), i, 1);
        }
    }

    /**
     * Removes the port at position i, which must be the given port with this node as parent; flag
     * is forwarded unchanged to notifyChildRemoving.
     */
    protected void detachInput(com.drarovan.nitro.AudioPort port, int i, boolean flag)
    {
        if(!assertionsDisabled && !AssertUtil.check(port != null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(inputs != null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(inputs.contains(port)))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(port.getParent() == this))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(i >= 0 && i < inputs.size()))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(((com.drarovan.nitro.AudioPort)inputs.get(i)).equals(port)))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // Both notifications fire while the port is still in the list at index i and still
        // parented here; only afterwards is it removed and released.
        notifyChildRemoving(getKind().audioInPortProperty(), this, port, i, flag);
        if(inputListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)inputListeners.get(this);
            if(listenerset != null)
                listenerset.fireRemoved(new com.drarovan.ramona.core.ListRef(this, getKind().audioInPortProperty()), i, 1);
        }
        inputs.remove(i);
        port.setParent((ModelProperty)null, (ParamModel)null);
    }

    /**
     * Removes every input at once with a single event covering indices 0 to size-1, and does not
     * call notifyChildRemoving.
     */
    protected void clearInputs()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(inputs != null && !inputs.isEmpty())
        {
            if(inputListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)inputListeners.get(this);
                if(listenerset != null)
                    listenerset.fireRemoved(new com.drarovan.ramona.core.ListRef(this, getKind().audioInPortProperty()), 0, inputs.size());
            }
            com.drarovan.nitro.AudioPort port;
            // The update clause of the for loop releases each port right after it is read, so
            // every port ends with no parent.
            for(Iterator iterator = inputs.iterator(); iterator.hasNext(); port.setParent((ModelProperty)null, (ParamModel)null))
                port = (com.drarovan.nitro.AudioPort)iterator.next();

            // Resetting to null rather than clearing the list returns the node to its initial
            // no-inputs state.
            inputs = null;
        }
    }

    /**
     * Creates the shared map and this node's ListenerSet on demand and registers the listener
     * against the inputs list reference.
     */
    public void addInputListener(ListChangeListener listener)
    {
        if(!assertionsDisabled && !AssertUtil.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(!isDisposed()))
            throw new AssertionError();
        if(inputListeners == null)
            inputListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)inputListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            inputListeners.put(this, listenerset);
        }
        listenerset.addListener(inputsView(), listener);
    }

    /**
     * Removal is keyed by the same inputs list reference used when adding; the map entry is
     * dropped once no listeners remain.
     */
    public void removeInputListener(ListChangeListener listener)
    {
        if(!assertionsDisabled && !AssertUtil.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(inputListeners != null))
            throw new AssertionError();
        if(inputListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)inputListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(inputsView(), listener);
                if(!listenerset.hasListeners())
                    inputListeners.remove(this);
            }
        }
    }

    /**
     * Same read-only view or empty-list rule as getInputs, applied to the outputs list.
     */
    public List getOutputs()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return outputs != null ? Collections.unmodifiableList(outputs) : Collections.EMPTY_LIST;
    }

    /**
     * Pairs this node with audioOutPortProperty, the property under which output ports are
     * parented and reported.
     */
    public com.drarovan.ramona.core.ListRef outputsView()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.ListRef(this, getKind().audioOutPortProperty());
    }

    public int getOutputCount()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return outputs != null ? outputs.size() : 0;
    }

    /**
     * Range is asserted only; with assertions off, an out-of-range index or a never-created list
     * fails inside the list access.
     */
    public com.drarovan.nitro.AudioPort getOutput(int i)
    {
        if(!assertionsDisabled && !AssertUtil.check(i >= 0))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(i < getOutputCount()))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return (com.drarovan.nitro.AudioPort)outputs.get(i);
    }

    /**
     * Returns -1 when outputs is null or the port is absent.
     */
    public int indexOfOutput(AudioPortModel port)
    {
        if(!assertionsDisabled && !AssertUtil.check(port != null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(port instanceof com.drarovan.nitro.AudioPort))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return outputs != null ? outputs.indexOf(port) : -1;
    }

    /**
     * Mirrors addInput for outputs, including the unconditional null check, the inclusive upper
     * bound on i and the notify, insert, parent, adopt, fire order.
     */
    public void addOutput(com.drarovan.nitro.AudioPort port, int i)
    {
        if(port == null)
            throw new IllegalArgumentException();
        if(!assertionsDisabled && !AssertUtil.check(outputs == null || !outputs.contains(port)))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(port.getParent() == null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(i >= 0 && i <= getOutputCount()))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(outputs == null)
            outputs = new ArrayList(10);
        notifyChildAdding(getKind().audioOutPortProperty(), this, port, i);
        outputs.add(i, port);
        port.setParent(getKind().audioOutPortProperty(), this);
        adoptChild(port);
        if(outputListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)outputListeners.get(this);
            if(listenerset != null)
                listenerset.fireAdded(new com.drarovan.ramona.core.ListRef(this, getKind().audioOutPortProperty()), i, 1);
        }
    }

    /**
     * Mirrors detachInput: listeners are told of the removal while the port is still at index i,
     * before it is removed and unparented.
     */
    protected void detachOutput(com.drarovan.nitro.AudioPort port, int i, boolean flag)
    {
        if(!assertionsDisabled && !AssertUtil.check(port != null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(outputs != null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(outputs.contains(port)))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(port.getParent() == this))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(i >= 0 && i < outputs.size()))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(((com.drarovan.nitro.AudioPort)outputs.get(i)).equals(port)))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        notifyChildRemoving(getKind().audioOutPortProperty(), this, port, i, flag);
        if(outputListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)outputListeners.get(this);
            if(listenerset != null)
                listenerset.fireRemoved(new com.drarovan.ramona.core.ListRef(this, getKind().audioOutPortProperty()), i, 1);
        }
        outputs.remove(i);
        port.setParent((ModelProperty)null, (ParamModel)null);
    }

    /**
     * Fires one removal event covering all outputs, then releases each port and resets the list to
     * null.
     */
    protected void clearOutputs()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(outputs != null && !outputs.isEmpty())
        {
            if(outputListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)outputListeners.get(this);
                if(listenerset != null)
                    listenerset.fireRemoved(new com.drarovan.ramona.core.ListRef(this, getKind().audioOutPortProperty()), 0, outputs.size());
            }
            com.drarovan.nitro.AudioPort port;
            for(Iterator iterator = outputs.iterator(); iterator.hasNext(); port.setParent((ModelProperty)null, (ParamModel)null))
                port = (com.drarovan.nitro.AudioPort)iterator.next();

            outputs = null;
        }
    }

    /**
     * Registers against outputsView so events and registrations share the output list reference.
     */
    public void addOutputListener(ListChangeListener listener)
    {
        if(!assertionsDisabled && !AssertUtil.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(!isDisposed()))
            throw new AssertionError();
        if(outputListeners == null)
            outputListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)outputListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            outputListeners.put(this, listenerset);
        }
        listenerset.addListener(outputsView(), listener);
    }

    /**
     * Drops this node's entry from outputListeners once its last listener is removed.
     */
    public void removeOutputListener(ListChangeListener listener)
    {
        if(!assertionsDisabled && !AssertUtil.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(outputListeners != null))
            throw new AssertionError();
        if(outputListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)outputListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(outputsView(), listener);
                if(!listenerset.hasListeners())
                    outputListeners.remove(this);
            }
        }
    }

    /**
     * Returns a live read-only view of events, or the immutable empty list when none were added.
     */
    public List getEvents()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return events != null ? Collections.unmodifiableList(events) : Collections.EMPTY_LIST;
    }

    /**
     * Events are identified by eventInPortProperty in parenting, registration and fired events.
     */
    public com.drarovan.ramona.core.ListRef eventsView()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.ListRef(this, getKind().eventInPortProperty());
    }

    public int getEventCount()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return events != null ? events.size() : 0;
    }

    /**
     * The cast to BaseNode relies on addEvent being the only insertion path, which accepts only
     * BaseNode.
     */
    public com.drarovan.nitro.BaseNode getEvent(int i)
    {
        if(!assertionsDisabled && !AssertUtil.check(i >= 0))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(i < getEventCount()))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return (com.drarovan.nitro.BaseNode)events.get(i);
    }

    /**
     * Asserts the argument is a BaseNode, since only BaseNode instances are ever stored; returns
     * -1 when not found or the list is null.
     */
    public int indexOfEvent(EventPortModel node)
    {
        if(!assertionsDisabled && !AssertUtil.check(node != null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(node instanceof com.drarovan.nitro.BaseNode))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return events != null ? events.indexOf(node) : -1;
    }

    /**
     * Same contract as addInput: null throws IllegalArgumentException, the node must be unparented
     * and not already present, and 0 <= i <= count.
     */
    public void addEvent(com.drarovan.nitro.BaseNode node, int i)
    {
        if(node == null)
            throw new IllegalArgumentException();
        if(!assertionsDisabled && !AssertUtil.check(events == null || !events.contains(node)))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(node.getParent() == null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(i >= 0 && i <= getEventCount()))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(events == null)
            events = new ArrayList(10);
        notifyChildAdding(getKind().eventInPortProperty(), this, node, i);
        events.add(i, node);
        node.setParent(getKind().eventInPortProperty(), this);
        adoptChild(node);
        if(eventListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)eventListeners.get(this);
            if(listenerset != null)
                listenerset.fireAdded(new com.drarovan.ramona.core.ListRef(this, getKind().eventInPortProperty()), i, 1);
        }
    }

    /**
     * Requires events.get(i) to equal node and its parent to be this node; listeners fire before
     * the element is removed and unparented.
     */
    protected void detachEvent(com.drarovan.nitro.BaseNode node, int i, boolean flag)
    {
        if(!assertionsDisabled && !AssertUtil.check(node != null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(events != null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(events.contains(node)))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(node.getParent() == this))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(i >= 0 && i < events.size()))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(((com.drarovan.nitro.BaseNode)events.get(i)).equals(node)))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        notifyChildRemoving(getKind().eventInPortProperty(), this, node, i, flag);
        if(eventListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)eventListeners.get(this);
            if(listenerset != null)
                listenerset.fireRemoved(new com.drarovan.ramona.core.ListRef(this, getKind().eventInPortProperty()), i, 1);
        }
        events.remove(i);
        node.setParent((ModelProperty)null, (ParamModel)null);
    }

    /**
     * Fires a single removal covering 0 to size-1, unparents every event node and resets the list
     * to null.
     */
    protected void clearEvents()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(events != null && !events.isEmpty())
        {
            if(eventListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)eventListeners.get(this);
                if(listenerset != null)
                    listenerset.fireRemoved(new com.drarovan.ramona.core.ListRef(this, getKind().eventInPortProperty()), 0, events.size());
            }
            com.drarovan.nitro.BaseNode node;
            for(Iterator iterator = events.iterator(); iterator.hasNext(); node.setParent((ModelProperty)null, (ParamModel)null))
                node = (com.drarovan.nitro.BaseNode)iterator.next();

            events = null;
        }
    }

    /**
     * Creates the static map and this node's ListenerSet on first use, keyed by this node.
     */
    public void addEventListener(ListChangeListener listener)
    {
        if(!assertionsDisabled && !AssertUtil.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(!isDisposed()))
            throw new AssertionError();
        if(eventListeners == null)
            eventListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)eventListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            eventListeners.put(this, listenerset);
        }
        listenerset.addListener(eventsView(), listener);
    }

    /**
     * With assertions off, calling this before any event listener exists does nothing.
     */
    public void removeEventListener(ListChangeListener listener)
    {
        if(!assertionsDisabled && !AssertUtil.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(eventListeners != null))
            throw new AssertionError();
        if(eventListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)eventListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(eventsView(), listener);
                if(!listenerset.hasListeners())
                    eventListeners.remove(this);
            }
        }
    }

    /**
     * Returns a live read-only view of modulators, or the immutable empty list while none exist.
     */
    public List getModulators()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return modulators != null ? Collections.unmodifiableList(modulators) : Collections.EMPTY_LIST;
    }

    /**
     * Modulators are identified by eventOutPortProperty, while events use eventInPortProperty.
     */
    public com.drarovan.ramona.core.ListRef modulatorsView()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new com.drarovan.ramona.core.ListRef(this, getKind().eventOutPortProperty());
    }

    public int getModulatorCount()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return modulators != null ? modulators.size() : 0;
    }

    /**
     * Index bounds are asserted only; the cast to BaseNode holds because addModulator stores only
     * BaseNode instances.
     */
    public com.drarovan.nitro.BaseNode getModulator(int i)
    {
        if(!assertionsDisabled && !AssertUtil.check(i >= 0))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(i < getModulatorCount()))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return (com.drarovan.nitro.BaseNode)modulators.get(i);
    }

    /**
     * Returns -1 when the list is null or the node is not a member by equals.
     */
    public int indexOfModulator(EventPortModel node)
    {
        if(!assertionsDisabled && !AssertUtil.check(node != null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(node instanceof com.drarovan.nitro.BaseNode))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return modulators != null ? modulators.indexOf(node) : -1;
    }

    /**
     * Null throws IllegalArgumentException regardless of assertions; an index of
     * getModulatorCount() appends at the end.
     */
    public void addModulator(com.drarovan.nitro.BaseNode node, int i)
    {
        if(node == null)
            throw new IllegalArgumentException();
        if(!assertionsDisabled && !AssertUtil.check(modulators == null || !modulators.contains(node)))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(node.getParent() == null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(i >= 0 && i <= getModulatorCount()))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(modulators == null)
            modulators = new ArrayList(10);
        // Pre-insert notification sees the list before the node is added; listeners are told only
        // after parenting and adoption are done.
        notifyChildAdding(getKind().eventOutPortProperty(), this, node, i);
        modulators.add(i, node);
        node.setParent(getKind().eventOutPortProperty(), this);
        adoptChild(node);
        if(modulatorListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)modulatorListeners.get(this);
            if(listenerset != null)
                listenerset.fireAdded(new com.drarovan.ramona.core.ListRef(this, getKind().eventOutPortProperty()), i, 1);
        }
    }

    /**
     * Same ordering as detachInput: notify, fire removal at i, remove from the list, then clear
     * the parent.
     */
    protected void detachModulator(com.drarovan.nitro.BaseNode node, int i, boolean flag)
    {
        if(!assertionsDisabled && !AssertUtil.check(node != null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(modulators != null))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(modulators.contains(node)))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(node.getParent() == this))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(i >= 0 && i < modulators.size()))
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(((com.drarovan.nitro.BaseNode)modulators.get(i)).equals(node)))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        notifyChildRemoving(getKind().eventOutPortProperty(), this, node, i, flag);
        if(modulatorListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)modulatorListeners.get(this);
            if(listenerset != null)
                listenerset.fireRemoved(new com.drarovan.ramona.core.ListRef(this, getKind().eventOutPortProperty()), i, 1);
        }
        modulators.remove(i);
        node.setParent((ModelProperty)null, (ParamModel)null);
    }

    /**
     * No per-element notifyChildRemoving is issued; only the bulk listener event and the parent
     * reset for each node.
     */
    protected void clearModulators()
    {
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(modulators != null && !modulators.isEmpty())
        {
            if(modulatorListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)modulatorListeners.get(this);
                if(listenerset != null)
                    listenerset.fireRemoved(new com.drarovan.ramona.core.ListRef(this, getKind().eventOutPortProperty()), 0, modulators.size());
            }
            com.drarovan.nitro.BaseNode node;
            for(Iterator iterator = modulators.iterator(); iterator.hasNext(); node.setParent((ModelProperty)null, (ParamModel)null))
                node = (com.drarovan.nitro.BaseNode)iterator.next();

            modulators = null;
        }
    }

    /**
     * The listener is attached with the modulators list reference so that fireAdded and
     * fireRemoved events match it.
     */
    public void addModulatorListener(ListChangeListener listener)
    {
        if(!assertionsDisabled && !AssertUtil.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(!isDisposed()))
            throw new AssertionError();
        if(modulatorListeners == null)
            modulatorListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)modulatorListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            modulatorListeners.put(this, listenerset);
        }
        listenerset.addListener(modulatorsView(), listener);
    }

    /**
     * Once the set has no listeners, the node's entry is removed from the static map.
     */
    public void removeModulatorListener(ListChangeListener listener)
    {
        if(!assertionsDisabled && !AssertUtil.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!assertionsDisabled && !AssertUtil.check(modulatorListeners != null))
            throw new AssertionError();
        if(modulatorListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)modulatorListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(modulatorsView(), listener);
                if(!listenerset.hasListeners())
                    modulatorListeners.remove(this);
            }
        }
    }

    /**
     * Returns a fresh copy built by ModelCopier through copy().
     */
    @Override
    public ParamModel copyModel()
    {
        return copy();
    }

    /**
     * The setting is the same ExecutionTestCase singleton returned by getKind.
     */
    @Override
    public AbstractSetting getSetting()
    {
        return getKind();
    }

    /**
     * Returns the result of copy(), the same object type that copyModel and clone produce.
     */
    @Override
    public ParamVisitor getVisitor()
    {
        return copy();
    }

    /**
     * The context provider is also the getKind singleton.
     */
    @Override
    public ContextProvider getContextProvider()
    {
        return getKind();
    }

    /**
     * Does not call Object.clone; the copy comes from ModelCopier via copy().
     */
    @Override
    public Object clone()
    {
        return copy();
    }
}
