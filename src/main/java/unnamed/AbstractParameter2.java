/*
 * Holds one string setting and nineteen double settings for a parameter model. Each setting has a
 * getter, a public setter that routes through a protected apply step, an overridable change hook
 * and per-property change listeners. A setter stores a new value only when it differs from the
 * current one. It then calls the hook with the old value and finally notifies the dispatcher
 * registered for this instance, passing a freshly built property reference, the new value and the
 * old value. Listeners live in twenty static maps shared by every instance and keyed by the
 * instance itself, and dispose clears this instance's entries from all of them before handing over
 * to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.DoublePropertyRef;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;
import com.drarovan.ramona.core.StringPropertyRef;

import java.util.HashMap;

/**
 * Abstract base: subclasses react to changes by overriding the protected on...Changed hooks or the
 * apply methods. Every precondition in this class is written as an assert, so with assertions
 * disabled none of the checks run, including the Check.verify calls nested inside them.
 */
public abstract class AbstractParameter2 extends BaseModel implements ParameterHost2
{

    /**
     * Registers a listener for attack changes on this instance. The static map is created on the
     * first registration by any instance. The dispatcher for this instance is created on its first
     * attack listener and reused afterwards, so all attack listeners of one instance share one
     * dispatcher. Because the instance is the map key, lookups go through its equals and hashCode.
     */
    public void addAttackListener(EventListener paramEventListener)
    {
        // Kept inside assert so that Check.verify is only evaluated when assertions are enabled;
        // with them off, a null listener is handed to the dispatcher unchecked.
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        // Registration after dispose is rejected, since dispose has already dropped this
        // instance's entries and nothing in this class would remove a new one.
        assert Check.verify(!isDisposed());
        // Lazy creation: the map stays null until the first attack listener of any instance. This
        // is why applyAttack, removeAttackListener and dispose all test for null first.
        if (attackListeners == null)
            attackListeners = new HashMap();
        // The map is a raw HashMap, so the stored value has to be cast back to ChangeDispatcher.
        ChangeDispatcher changedispatcher = (ChangeDispatcher)attackListeners.get(this);
        // Get-or-create: only the first attack listener of this instance puts a dispatcher into
        // the map; later calls add to the existing one.
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            attackListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same lazy get-or-create path on the decay map; the dispatcher made here is the one
     * applyDecay fires and removeDecayListener drops once it is empty.
     */
    public void addDecayListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (decayListeners == null)
            decayListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)decayListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            decayListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the delay map; applyDelay notifies the dispatcher created here.
     */
    public void addDelayListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (delayListeners == null)
            delayListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)delayListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            delayListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the depth map; applyDepth notifies the dispatcher created here.
     */
    public void addDepthListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (depthListeners == null)
            depthListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)depthListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            depthListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the rate map; applyRate notifies the dispatcher created here.
     */
    public void addRateListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (rateListeners == null)
            rateListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)rateListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            rateListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the resonance map; applyResonance notifies the dispatcher created
     * here and removeResonanceListener drops it when empty.
     */
    public void addResonanceListener(EventListener paramEventListener) {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (resonanceListeners == null)
            resonanceListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)resonanceListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            resonanceListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);

    }
    /**
     * Same registration path on the speed map; applySpeed notifies the dispatcher created here and
     * removeSpeedListener drops it when empty.
     */
    public void addSpeedListener(EventListener paramEventListener) {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (speedListeners == null)
            speedListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)speedListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            speedListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }
    /**
     * Same registration path on the release map; applyRelease notifies the dispatcher created
     * here.
     */
    public void addReleaseListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (releaseListeners == null)
            releaseListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)releaseListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            releaseListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the sustain map; applySustain notifies the dispatcher created
     * here.
     */
    public void addSustainListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (sustainListeners == null)
            sustainListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)sustainListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            sustainListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the amount map; applyAmount notifies the dispatcher created here.
     */
    public void addAmountListener(EventListener paramEventListener) {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (amountListeners == null)
            amountListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)amountListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            amountListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the tone map; applyTone notifies the dispatcher created here.
     */
    public void addToneListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (toneListeners == null)
            toneListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)toneListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            toneListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the mix map; applyMix notifies the dispatcher created here.
     */
    public void addMixListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (mixListeners == null)
            mixListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)mixListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            mixListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the width map; applyWidth notifies the dispatcher created here.
     */
    public void addWidthListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (widthListeners == null)
            widthListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)widthListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            widthListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the drive map; applyDrive notifies the dispatcher created here.
     */
    public void addDriveListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (driveListeners == null)
            driveListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)driveListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            driveListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the feedback map; applyFeedback notifies the dispatcher created
     * here.
     */
    public void addFeedbackListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (feedbackListeners == null)
            feedbackListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)feedbackListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            feedbackListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the gain map; applyGain notifies the dispatcher created here.
     */
    public void addGainListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (gainListeners == null)
            gainListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)gainListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            gainListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the cutoff map; applyCutoff notifies the dispatcher created here.
     */
    public void addCutoffListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (cutoffListeners == null)
            cutoffListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)cutoffListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            cutoffListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the level map; applyLevel notifies the dispatcher created here.
     */
    public void addLevelListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (levelListeners == null)
            levelListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)levelListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            levelListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the name map. Listeners here receive String values, where all
     * other properties deliver doubles.
     */
    public void addNameListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (nameListeners == null)
            nameListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)nameListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            nameListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Same registration path on the offset map; applyOffset notifies the dispatcher created here.
     */
    public void addOffsetListener(EventListener paramEventListener)
    {
        assert Check.verify(paramEventListener != null);
        assert isAccessible();
        assert Check.verify(!isDisposed());
        if (offsetListeners == null)
            offsetListeners = new HashMap();
        ChangeDispatcher changedispatcher = (ChangeDispatcher)offsetListeners.get(this);
        if (changedispatcher == null)
        {
            changedispatcher = new ChangeDispatcher();
            offsetListeners.put(this, changedispatcher);
        }
        changedispatcher.addListener(paramEventListener);
    }

    /**
     * Sets defaults by plain field assignment, so no hook runs and no listener is told. The new
     * instance has no entries in any listener map yet in any case. Name starts empty and most
     * values start at 0.0, while sustain, release, cutoff and resonance start at 1.0.
     */
    protected AbstractParameter2()
    {
        name = "";

        level = 0.0D;

        offset = 0.0D;

        attack = 0.0D;

        decay = 0.0D;

        // Example: on a fresh instance setSustain(1.0) is a no-op, because 1.0 != 1.0 is false and
        // neither the hook nor the listeners run.
        sustain = 1.0D;

        release = 1.0D;

        delay = 0.0D;

        depth = 0.0D;

        rate = 0.0D;

        amount = 0.0D;

        tone = 0.0D;

        mix = 0.0D;

        width = 0.0D;

        drive = 0.0D;

        feedback = 0.0D;

        gain = 0.0D;

        // A fresh instance reports 1.0 here, so only a setCutoff with another value triggers
        // onCutoffChanged and the cutoff listeners.
        cutoff = 1.0D;

        resonance = 1.0D;

        speed = 0.0D;

    }

    protected final void init()
    {
    }

    /**
     * Drops this instance's dispatcher from each of the twenty listener maps, then disposes the
     * superclass. Because the maps are static, any entry left behind would keep this instance and
     * its listeners reachable from the class itself. The maps stay in place for the other
     * instances. Calling dispose a second time fails the assertion when assertions are on.
     */
    @Override
    public void dispose()
    {
        assert Check.verify(!isDisposed());
        // The null test is needed on each map because a map exists only after some instance has
        // registered a listener for that property.
        if (nameListeners != null)
            nameListeners.remove(this);
        if (levelListeners != null)
            levelListeners.remove(this);
        if (offsetListeners != null)
            offsetListeners.remove(this);
        if (attackListeners != null)
            attackListeners.remove(this);
        if (decayListeners != null)
            decayListeners.remove(this);
        if (sustainListeners != null)
            sustainListeners.remove(this);
        if (releaseListeners != null)
            releaseListeners.remove(this);
        if (delayListeners != null)
            delayListeners.remove(this);
        if (depthListeners != null)
            depthListeners.remove(this);
        if (rateListeners != null)
            rateListeners.remove(this);
        if (amountListeners != null)
            amountListeners.remove(this);
        if (toneListeners != null)
            toneListeners.remove(this);
        if (mixListeners != null)
            mixListeners.remove(this);
        if (widthListeners != null)
            widthListeners.remove(this);
        if (driveListeners != null)
            driveListeners.remove(this);
        if (feedbackListeners != null)
            feedbackListeners.remove(this);
        if (gainListeners != null)
            gainListeners.remove(this);
        if (cutoffListeners != null)
            cutoffListeners.remove(this);
        if (resonanceListeners != null)
            resonanceListeners.remove(this);
        if (speedListeners != null)
            speedListeners.remove(this);
        // Runs last, so by the time the superclass disposal runs, no dispatcher for this instance
        // remains in the shared maps.
        super.dispose();
    }

    /**
     * Delegates to a new ObjectCopier. The cast requires the concrete instance to also be a
     * ParameterCopy; otherwise a ClassCastException is thrown. Every copyAs override, toHandle and
     * clone below funnel into this method, so they share that requirement.
     */
    public ParameterCopy copy()
    {
        return new ObjectCopier().copy((ParameterCopy)this);
    }

    /**
     * Every instance returns the same ParameterType.INSTANCE. The change-event builders and all
     * the as... overrides below take their metadata from it.
     */
    public ParameterType getDescriptor()
    {
        return ParameterType.INSTANCE;
    }

    /**
     * Calls the superclass asOwnerNode directly rather than this class's override, which itself
     * calls getOwnerNode; going through super avoids endless mutual recursion. A null owner passes
     * the cast and comes back as null, and any other owner must be a ParentNode.
     */
    public ParentNode getOwnerNode()
    {
        return (ParentNode)super.asOwnerNode();
    }

    /**
     * Builds a new reference on every call, pairing this instance with the descriptor's name
     * property. applyName passes it to the dispatcher as the event source.
     */
    public StringPropertyRef nameChangeEvent()
    {
        assert isAccessible();
        return new StringPropertyRef(this, getDescriptor().nameProperty());
    }

    /**
     * Not null for values set through this class: the constructor sets the empty string and
     * applyName does not accept null.
     */
    public String getName()
    {
        assert isAccessible();
        return name;
    }

    /**
     * Routing through the protected applyName lets a subclass override the store-and-notify step
     * for name without changing callers.
     */
    public void setName(String s)
    {
        assert isAccessible();
        applyName(s);
    }

    /**
     * Compares with equals, so an equal but distinct string leaves the field and the listeners
     * untouched. Example: on a fresh instance setName("") does nothing. setName("Lead") stores the
     * value, calls onNameChanged("") and fires the dispatcher with "Lead" as the new value and ""
     * as the old one.
     */
    protected void applyName(String arg)
    {
        assert isAccessible();
        // Null is not accepted: the assertion fails when assertions are on, and when they are off
        // arg.equals below throws NullPointerException before anything changes.
        assert arg != null;
        if (!arg.equals(name))
        {
            // The old value is captured before the assignment so that both the hook and the
            // listeners can receive it.
            String s = name;
            name = arg;
            // The hook runs after the field holds the new value and before any listener, so it
            // sees the updated name and gets the previous one as its argument. If it throws, the
            // field stays changed and no listener is notified.
            onNameChanged(s);
            // No map, or no dispatcher for this instance, means nobody is listening, so nothing is
            // fired.
            if (nameListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)nameListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(nameChangeEvent(), arg, s);
            }
        }
    }

    /**
     * Empty hook for subclasses; its argument is the previous name, and the new one is already in
     * the field.
     */
    protected void onNameChanged(String s)
    {
        assert isAccessible();
    }

    /**
     * Unregisters a name listener. The assertion expects that some instance registered a name
     * listener earlier, and the null test that follows keeps the call harmless when assertions are
     * off. Unlike the add methods, this does not check for disposal.
     */
    public void removeNameListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(nameListeners != null);
        if (nameListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)nameListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                // Once the last listener is gone, the entry for this instance is removed, so a
                // later addNameListener starts a fresh dispatcher. Example: with two listeners
                // added, removing one leaves the count at 1 and keeps the entry; removing the
                // second brings it to 0 and deletes the entry.
                if (changedispatcher.getListenerCount() == 0)
                    nameListeners.remove(this);
            }
        }
    }

    /**
     * Builds a new reference per call to the descriptor's level property; applyLevel passes it to
     * the dispatcher as the event source.
     */
    public DoublePropertyRef levelChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().levelProperty());
    }

    public double getLevel()
    {
        assert isAccessible();
        return level;
    }

    /**
     * Public entry point; subclasses change the store-and-notify behaviour by overriding
     * applyLevel.
     */
    public void setLevel(double d)
    {
        assert isAccessible();
        applyLevel(d);
    }

    /**
     * Follows the same capture, store, hook, notify order as applyName, but compares doubles with
     * !=. By Java floating-point rules, setting NaN fires every time because NaN != NaN is true.
     * Setting -0.0 over 0.0 counts as no change and keeps the stored 0.0. Example: level 0.0,
     * setLevel(0.75) stores 0.75, calls onLevelChanged(0.0) and fires with new 0.75 and old 0.0.
     */
    protected void applyLevel(double d)
    {
        assert isAccessible();
        if (d != level)
        {
            double d1 = level;
            level = d;
            // The hook sees the new level in the field and the old one as its argument; if it
            // throws, listeners are skipped while the field keeps the new value.
            onLevelChanged(d1);
            if (levelListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)levelListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(levelChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the old level while the field already holds the new one.
     */
    protected void onLevelChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path as removeNameListener, on the level map; the entry for this instance
     * disappears with its last listener.
     */
    public void removeLevelListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(levelListeners != null);
        if (levelListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)levelListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    levelListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's offset property, used as the source of offset
     * change events.
     */
    public DoublePropertyRef offsetChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().offsetProperty());
    }

    public double getOffset()
    {
        assert isAccessible();
        return offset;
    }

    public void setOffset(double d)
    {
        assert isAccessible();
        applyOffset(d);
    }

    /**
     * Offset starts at 0.0, so the first setOffset with any value other than 0.0 or -0.0 stores
     * it, calls onOffsetChanged(0.0) and notifies offset listeners.
     */
    protected void applyOffset(double d)
    {
        assert isAccessible();
        if (d != offset)
        {
            double d1 = offset;
            offset = d;
            onOffsetChanged(d1);
            if (offsetListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)offsetListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(offsetChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous offset.
     */
    protected void onOffsetChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the offset map; the last removal drops this instance's dispatcher.
     */
    public void removeOffsetListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(offsetListeners != null);
        if (offsetListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)offsetListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    offsetListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's attack property, used as the source of attack
     * change events.
     */
    public DoublePropertyRef attackChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().attackProperty());
    }

    public double getAttack()
    {
        assert isAccessible();
        return attack;
    }

    public void setAttack(double d)
    {
        assert isAccessible();
        applyAttack(d);
    }

    /**
     * Example: attack 0.0, setAttack(0.1) twice. The first call stores 0.1, calls
     * onAttackChanged(0.0) and fires with 0.1 and 0.0; the second finds 0.1 != 0.1 false and does
     * nothing.
     */
    protected void applyAttack(double d)
    {
        assert isAccessible();
        if (d != attack)
        {
            double d1 = attack;
            attack = d;
            onAttackChanged(d1);
            if (attackListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)attackListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(attackChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous attack value.
     */
    protected void onAttackChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the attack map; the entry created by addAttackListener is deleted when
     * its dispatcher has no listeners left.
     */
    public void removeAttackListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(attackListeners != null);
        if (attackListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)attackListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    attackListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's decay property, used as the source of decay
     * change events.
     */
    public DoublePropertyRef decayChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().decayProperty());
    }

    public double getDecay()
    {
        assert isAccessible();
        return decay;
    }

    public void setDecay(double d)
    {
        assert isAccessible();
        applyDecay(d);
    }

    /**
     * Same change check and order as applyLevel. The hook runs before the decay listeners and
     * receives the old decay.
     */
    protected void applyDecay(double d)
    {
        assert isAccessible();
        if (d != decay)
        {
            double d1 = decay;
            decay = d;
            onDecayChanged(d1);
            if (decayListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)decayListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(decayChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous decay value.
     */
    protected void onDecayChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the decay map; the last removal drops this instance's dispatcher.
     */
    public void removeDecayListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(decayListeners != null);
        if (decayListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)decayListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    decayListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's sustain property, used as the source of sustain
     * change events.
     */
    public DoublePropertyRef sustainChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().sustainProperty());
    }

    public double getSustain()
    {
        assert isAccessible();
        return sustain;
    }

    public void setSustain(double d)
    {
        assert isAccessible();
        applySustain(d);
    }

    /**
     * Sustain starts at 1.0. Example: setSustain(0.5) stores 0.5, calls onSustainChanged(1.0) and
     * fires with 0.5 and 1.0, while setSustain(1.0) on a fresh instance does nothing.
     */
    protected void applySustain(double d)
    {
        assert isAccessible();
        if (d != sustain)
        {
            double d1 = sustain;
            sustain = d;
            onSustainChanged(d1);
            if (sustainListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)sustainListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(sustainChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous sustain value.
     */
    protected void onSustainChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the sustain map; the last removal drops this instance's dispatcher.
     */
    public void removeSustainListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(sustainListeners != null);
        if (sustainListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)sustainListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    sustainListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's release property, used as the source of release
     * change events.
     */
    public DoublePropertyRef releaseChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().releaseProperty());
    }

    public double getRelease()
    {
        assert isAccessible();
        return release;
    }

    public void setRelease(double d)
    {
        assert isAccessible();
        applyRelease(d);
    }

    /**
     * Release starts at 1.0. Example: setRelease(0.0) stores 0.0, calls onReleaseChanged(1.0) and
     * fires with 0.0 and 1.0.
     */
    protected void applyRelease(double d)
    {
        assert isAccessible();
        if (d != release)
        {
            double d1 = release;
            release = d;
            onReleaseChanged(d1);
            if (releaseListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)releaseListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(releaseChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous release value.
     */
    protected void onReleaseChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the release map; the last removal drops this instance's dispatcher.
     */
    public void removeReleaseListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(releaseListeners != null);
        if (releaseListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)releaseListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    releaseListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's delay property, used as the source of delay
     * change events.
     */
    public DoublePropertyRef delayChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().delayProperty());
    }

    public double getDelay()
    {
        assert isAccessible();
        return delay;
    }

    public void setDelay(double d)
    {
        assert isAccessible();
        applyDelay(d);
    }

    /**
     * Same change check and order as applyLevel; an unchanged delay produces neither a hook call
     * nor an event.
     */
    protected void applyDelay(double d)
    {
        assert isAccessible();
        if (d != delay)
        {
            double d1 = delay;
            delay = d;
            onDelayChanged(d1);
            if (delayListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)delayListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(delayChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous delay value.
     */
    protected void onDelayChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the delay map; the last removal drops this instance's dispatcher.
     */
    public void removeDelayListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(delayListeners != null);
        if (delayListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)delayListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    delayListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's depth property, used as the source of depth
     * change events.
     */
    public DoublePropertyRef depthChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().depthProperty());
    }

    public double getDepth()
    {
        assert isAccessible();
        return depth;
    }

    public void setDepth(double d)
    {
        assert isAccessible();
        applyDepth(d);
    }

    /**
     * Same change check and order as applyLevel; depth listeners get the new value first and the
     * old value second.
     */
    protected void applyDepth(double d)
    {
        assert isAccessible();
        if (d != depth)
        {
            double d1 = depth;
            depth = d;
            onDepthChanged(d1);
            if (depthListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)depthListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(depthChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous depth value.
     */
    protected void onDepthChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the depth map; the last removal drops this instance's dispatcher.
     */
    public void removeDepthListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(depthListeners != null);
        if (depthListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)depthListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    depthListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's rate property, used as the source of rate change
     * events.
     */
    public DoublePropertyRef rateChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().rateProperty());
    }

    public double getRate()
    {
        assert isAccessible();
        return rate;
    }

    public void setRate(double d)
    {
        assert isAccessible();
        applyRate(d);
    }

    /**
     * Same change check and order as applyLevel; the old rate goes to both the hook and the
     * listeners.
     */
    protected void applyRate(double d)
    {
        assert isAccessible();
        if (d != rate)
        {
            double d1 = rate;
            rate = d;
            onRateChanged(d1);
            if (rateListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)rateListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(rateChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous rate value.
     */
    protected void onRateChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the rate map; the last removal drops this instance's dispatcher.
     */
    public void removeRateListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(rateListeners != null);
        if (rateListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)rateListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    rateListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's amount property, used as the source of amount
     * change events.
     */
    public DoublePropertyRef amountChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().amountProperty());
    }

    public double getAmount()
    {
        assert isAccessible();
        return amount;
    }

    public void setAmount(double d)
    {
        assert isAccessible();
        applyAmount(d);
    }

    /**
     * Same change check and order as applyLevel; nothing is fired unless the amount really
     * changes.
     */
    protected void applyAmount(double d)
    {
        assert isAccessible();
        if (d != amount)
        {
            double d1 = amount;
            amount = d;
            onAmountChanged(d1);
            if (amountListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)amountListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(amountChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous amount.
     */
    protected void onAmountChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the amount map; the last removal drops this instance's dispatcher.
     */
    public void removeAmountListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(amountListeners != null);
        if (amountListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)amountListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    amountListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's tone property, used as the source of tone change
     * events.
     */
    public DoublePropertyRef toneChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().toneProperty());
    }

    public double getTone()
    {
        assert isAccessible();
        return tone;
    }

    public void setTone(double d)
    {
        assert isAccessible();
        applyTone(d);
    }

    /**
     * Same change check and order as applyLevel, on the tone field and tone map.
     */
    protected void applyTone(double d)
    {
        assert isAccessible();
        if (d != tone)
        {
            double d1 = tone;
            tone = d;
            onToneChanged(d1);
            if (toneListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)toneListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(toneChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous tone value.
     */
    protected void onToneChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the tone map; the last removal drops this instance's dispatcher.
     */
    public void removeToneListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(toneListeners != null);
        if (toneListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)toneListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    toneListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's mix property, used as the source of mix change
     * events.
     */
    public DoublePropertyRef mixChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().mixProperty());
    }

    public double getMix()
    {
        assert isAccessible();
        return mix;
    }

    public void setMix(double d)
    {
        assert isAccessible();
        applyMix(d);
    }

    /**
     * Same change check and order as applyLevel, on the mix field and mix map.
     */
    protected void applyMix(double d)
    {
        assert isAccessible();
        if (d != mix)
        {
            double d1 = mix;
            mix = d;
            onMixChanged(d1);
            if (mixListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)mixListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(mixChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous mix value.
     */
    protected void onMixChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the mix map; the last removal drops this instance's dispatcher.
     */
    public void removeMixListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(mixListeners != null);
        if (mixListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)mixListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    mixListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's width property, used as the source of width
     * change events.
     */
    public DoublePropertyRef widthChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().widthProperty());
    }

    public double getWidth()
    {
        assert isAccessible();
        return width;
    }

    public void setWidth(double d)
    {
        assert isAccessible();
        applyWidth(d);
    }

    /**
     * Same change check and order as applyLevel, on the width field and width map.
     */
    protected void applyWidth(double d)
    {
        assert isAccessible();
        if (d != width)
        {
            double d1 = width;
            width = d;
            onWidthChanged(d1);
            if (widthListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)widthListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(widthChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous width value.
     */
    protected void onWidthChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the width map; the last removal drops this instance's dispatcher.
     */
    public void removeWidthListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(widthListeners != null);
        if (widthListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)widthListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    widthListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's drive property, used as the source of drive
     * change events.
     */
    public DoublePropertyRef driveChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().driveProperty());
    }

    public double getDrive()
    {
        assert isAccessible();
        return drive;
    }

    public void setDrive(double d)
    {
        assert isAccessible();
        applyDrive(d);
    }

    /**
     * Same change check and order as applyLevel, on the drive field and drive map.
     */
    protected void applyDrive(double d)
    {
        assert isAccessible();
        if (d != drive)
        {
            double d1 = drive;
            drive = d;
            onDriveChanged(d1);
            if (driveListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)driveListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(driveChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous drive value.
     */
    protected void onDriveChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the drive map; the last removal drops this instance's dispatcher.
     */
    public void removeDriveListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(driveListeners != null);
        if (driveListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)driveListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    driveListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's feedback property, used as the source of feedback
     * change events.
     */
    public DoublePropertyRef feedbackChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().feedbackProperty());
    }

    public double getFeedback()
    {
        assert isAccessible();
        return feedback;
    }

    public void setFeedback(double d)
    {
        assert isAccessible();
        applyFeedback(d);
    }

    /**
     * Same change check and order as applyLevel, on the feedback field and feedback map.
     */
    protected void applyFeedback(double d)
    {
        assert isAccessible();
        if (d != feedback)
        {
            double d1 = feedback;
            feedback = d;
            onFeedbackChanged(d1);
            if (feedbackListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)feedbackListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(feedbackChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous feedback value.
     */
    protected void onFeedbackChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the feedback map; the last removal drops this instance's dispatcher.
     */
    public void removeFeedbackListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(feedbackListeners != null);
        if (feedbackListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)feedbackListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    feedbackListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's gain property, used as the source of gain change
     * events.
     */
    public DoublePropertyRef gainChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().gainProperty());
    }

    public double getGain()
    {
        assert isAccessible();
        return gain;
    }

    public void setGain(double d)
    {
        assert isAccessible();
        applyGain(d);
    }

    /**
     * Same change check and order as applyLevel, on the gain field and gain map.
     */
    protected void applyGain(double d)
    {
        assert isAccessible();
        if (d != gain)
        {
            double d1 = gain;
            gain = d;
            onGainChanged(d1);
            if (gainListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)gainListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(gainChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous gain value.
     */
    protected void onGainChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the gain map; the last removal drops this instance's dispatcher.
     */
    public void removeGainListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(gainListeners != null);
        if (gainListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)gainListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    gainListeners.remove(this);
            }
        }
    }

    /**
     * New reference per call to the descriptor's cutoff property, used as the source of cutoff
     * change events.
     */
    public DoublePropertyRef cutoffChangeEvent()
    {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().cutoffProperty());
    }

    public double getCutoff()
    {
        assert isAccessible();
        return cutoff;
    }

    public void setCutoff(double d)
    {
        assert isAccessible();
        applyCutoff(d);
    }

    /**
     * Cutoff starts at 1.0. Example: setCutoff(0.25) stores 0.25, calls onCutoffChanged(1.0) and
     * fires with 0.25 and 1.0.
     */
    protected void applyCutoff(double d)
    {
        assert isAccessible();
        if (d != cutoff)
        {
            double d1 = cutoff;
            cutoff = d;
            onCutoffChanged(d1);
            if (cutoffListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)cutoffListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(cutoffChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous cutoff value.
     */
    protected void onCutoffChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Same removal path on the cutoff map; the last removal drops this instance's dispatcher.
     */
    public void removeCutoffListener(EventListener paramEventListener)
    {
        assert isAccessible();
        assert Check.verify(cutoffListeners != null);
        if (cutoffListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)cutoffListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    cutoffListeners.remove(this);
            }
        }
    }

    /**
     * Same removal path on the resonance map: assertion, null test, removal, then deletion of this
     * instance's entry at zero listeners.
     */
    public void removeResonanceListener(EventListener paramEventListener) {
        assert isAccessible();
        assert Check.verify(resonanceListeners != null);
        if (resonanceListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)resonanceListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    resonanceListeners.remove(this);
            }
        }

    }
    /**
     * Same removal path on the speed map; the last removal drops this instance's dispatcher.
     */
    public void removeSpeedListener(EventListener paramEventListener) {
        assert isAccessible();
        assert Check.verify(speedListeners != null);
        if (speedListeners != null)
        {
            ChangeDispatcher changedispatcher = (ChangeDispatcher)speedListeners.get(this);
            if (changedispatcher != null)
            {
                changedispatcher.removeListener(paramEventListener);
                if (changedispatcher.getListenerCount() == 0)
                    speedListeners.remove(this);
            }
        }
    }
    /**
     * New reference per call to the descriptor's resonance property; applyResonance hands it to
     * the dispatcher.
     */
    public DoublePropertyRef resonanceChangeEvent() {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().resonanceProperty());
    }
    /**
     * New reference per call to the descriptor's speed property; applySpeed hands it to the
     * dispatcher.
     */
    public DoublePropertyRef speedChangeEvent() {
        assert isAccessible();
        return new DoublePropertyRef(this, getDescriptor().speedProperty());
    }

    public double getResonance() {
        assert isAccessible();
        return resonance;
    }

    public void setResonance(double d)
    {
        assert isAccessible();
        applyResonance(d);
    }

    /**
     * Resonance starts at 1.0, so only a value other than 1.0 on a fresh instance reaches
     * onResonanceChanged and the resonance listeners.
     */
    protected void applyResonance(double d)
    {
        assert isAccessible();
        if (d != resonance)
        {
            double d1 = resonance;
            resonance = d;
            onResonanceChanged(d1);
            if (resonanceListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)resonanceListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(resonanceChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous resonance value.
     */
    protected void onResonanceChanged(double d)
    {
        assert isAccessible();
    }
    public double getSpeed() {
        assert isAccessible();
        return speed;
    }

    public void setSpeed(double d)
    {
        assert isAccessible();
        applySpeed(d);
    }

    /**
     * Speed starts at 0.0. Example: setSpeed(2.0) stores 2.0, calls onSpeedChanged(0.0) and fires
     * with 2.0 and 0.0.
     */
    protected void applySpeed(double d)
    {
        assert isAccessible();
        if (d != speed)
        {
            double d1 = speed;
            speed = d;
            onSpeedChanged(d1);
            if (speedListeners != null)
            {
                ChangeDispatcher changedispatcher = (ChangeDispatcher)speedListeners.get(this);
                if (changedispatcher != null)
                    changedispatcher.fireValueChanged(speedChangeEvent(), d, d1);
            }
        }
    }

    /**
     * Empty hook; receives the previous speed value.
     */
    protected void onSpeedChanged(double d)
    {
        assert isAccessible();
    }

    /**
     * Adds no checks of its own, so the invariants are those of the superclass and any failure
     * surfaces as its InvariantFailedException.
     */
    @Override
    public void validate()
            throws InvariantFailedException
    {
        super.validate();
    }

    /**
     * This and every other as... override below except asOwnerNode return the one shared
     * descriptor, typed as each supertype expects.
     */
    @Override
    public targetType asDescriptorType()
    {
        return getDescriptor();
    }

    /**
     * Delegates to getOwnerNode, which calls the superclass version and casts it, so callers
     * receive the owner typed as ParentNode.
     */
    @Override
    public ParentLink asOwnerNode()
    {
        return getOwnerNode();
    }

    @Override
    public AbstractSetting asDescriptor()
    {
        return getDescriptor();
    }

    /**
     * Like every copyAs... override, this returns the result of copy(), with the same
     * ParameterCopy cast requirement.
     */
    @Override
    public BaseModel copyAsBase()
    {
        return copy();
    }

    /**
     * Returns copy() as well.
     */
    @Override
    public ParamVisitor toHandle()
    {
        return copy();
    }

    @Override
    public LinkHandle copyAsLink()
    {
        return copy();
    }

    @Override
    public ValueType asValueType()
    {
        return getDescriptor();
    }

    @Override
    public FloatParamHost copyAsModel()
    {
        return copy();
    }

    @Override
    public ModelType asModelType()
    {
        return getDescriptor();
    }

    @Override
    public ClipProvider copyAsEntry()
    {
        return copy();
    }

    @Override
    public FactoryType asFactory()
    {
        return getDescriptor();
    }

    @Override
    public ParamModel copyAsTarget()
    {
        return copy();
    }

    /**
     * Overrides Object.clone without calling super.clone, so Cloneable is not needed and no
     * CloneNotSupportedException can arise; the result is whatever copy() produces.
     */
    @Override
    public Object clone()
    {
        return copy();
    }

    @Override
    public ContextProvider asLabelType()
    {
        return getDescriptor();
    }

    // Listener registries are shared by all instances and keyed by the owning parameter.
    private static HashMap nameListeners;
    /**
     * Starts as the empty string. Writes through applyName keep the hook and listeners in step;
     * being protected, a direct write by a subclass skips both.
     */
    protected String name;
    /**
     * Each registry maps an instance to its ChangeDispatcher, stays null until the first
     * registration for its property, and is not synchronized here.
     */
    private static HashMap levelListeners;
    /**
     * Protected, so a subclass may assign it directly, which bypasses the change check, the hook
     * and the listeners.
     */
    protected double level;
    private static HashMap offsetListeners;
    protected double offset;
    private static HashMap attackListeners;
    protected double attack;
    private static HashMap decayListeners;
    protected double decay;
    private static HashMap sustainListeners;
    /**
     * Defaults to 1.0, like release, cutoff and resonance; the other doubles default to 0.0.
     */
    protected double sustain;
    private static HashMap releaseListeners;
    protected double release;
    private static HashMap delayListeners;
    protected double delay;
    private static HashMap depthListeners;
    protected double depth;
    private static HashMap rateListeners;
    protected double rate;
    private static HashMap amountListeners;
    protected double amount;
    private static HashMap toneListeners;
    protected double tone;
    private static HashMap mixListeners;
    protected double mix;
    private static HashMap widthListeners;
    protected double width;
    private static HashMap driveListeners;
    protected double drive;
    private static HashMap feedbackListeners;
    protected double feedback;
    private static HashMap gainListeners;
    protected double gain;
    private static HashMap cutoffListeners;
    protected double cutoff;
    private static HashMap resonanceListeners;
    protected double resonance;
    private static HashMap speedListeners;
    /**
     * Last of the nineteen double settings; its registry sits just above, matching the pairing
     * used for every property.
     */
    protected double speed;

}
