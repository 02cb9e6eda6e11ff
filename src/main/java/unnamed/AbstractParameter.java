package unnamed;

import static unnamed.DeviceEnumLoader.checkCodeGen;

import com.drarovan.ramona.core.BooleanParamBinding;
import com.drarovan.ramona.core.DoubleParamBinding;
import com.drarovan.ramona.core.EnumParamBinding;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.RootResolver;
import com.drarovan.ramona.core.View;
import java.util.HashMap;

/**
 * Base model for one parameter with ten values: two booleans, three enumerations and five doubles
 * held in 0.0 to 1.0. Every value follows the same path. The final setter calls applyX, applyX
 * calls updateX, and updateX records the change, stores the value, runs onXChanged and then
 * notifies listeners. Subclasses hook in by overriding applyX, updateX or onXChanged, never the
 * setter.
 */
public abstract class AbstractParameter
extends
ParamModel
implements
ParameterHost
{

   /**
    * Constructs a new AbstractParameter object.
    */
   protected AbstractParameter()
   {
   }


   protected final void initialize()
   {
   }
   
   @Override
   public void dispose()
   {
      // Disposing twice trips this check only when assertions are enabled. With them disabled the
      // second call runs again, and the removals below find no entry for this object.
      assert checkCodeGen(! isDisposed());
      // The listener maps are static and shared by every instance, keyed by the instance itself.
      // Each entry keeps this object reachable until it is removed here. Any value that gains a
      // listener map needs its own removal line in this method.
      if (enabledListeners != null) enabledListeners.remove( this );
      if (divisionListeners != null) divisionListeners.remove( this );
      if (shapeListeners != null) shapeListeners.remove( this );
      if (amountListeners != null) amountListeners.remove( this );
      if (offsetListeners != null) offsetListeners.remove( this );
      if (ratioListeners != null) ratioListeners.remove( this );
      if (driftListeners != null) driftListeners.remove( this );
      if (fadeListeners != null) fadeListeners.remove( this );
      if (timeBaseListeners != null) timeBaseListeners.remove( this );
      if (reversedListeners != null) reversedListeners.remove( this );
      super.dispose();
   }

   /**
    * Gets the top object of this object.
    * 
    * @return The top object.
    */
   public RootModel top()
   {
      // The cast requires the runtime object to be a RootModel, or it throws ClassCastException.
      // getRoot, getRootView and clone all go through this method, so they carry the same
      // requirement.
      return new RootResolver().resolve( (RootModel) this );
   }
   
   
   ////////////////////////////////////////////
   // Params

   public ParamKind getParamKind()
   {
      // Every binding and every recorded change takes its parameter descriptor from here. An
      // override therefore switches all ten values to another descriptor set at once.
      return ParamKind.DEFAULT;
   }


   ////////////////////////////////////////////
   // Parameter

   /**
    * {@inheritDoc}
    */
   @Override
   public BooleanParamBinding getEnabledValue()
   {
      assert isValid();
      // A new binding object is built on every call, including once per change notification.
      return new BooleanParamBinding( this, getParamKind().enabledParam() );
   }

   /**
    * Copy accessor that provides access to the underlying (boolean) value of
    * Enabled.
    * 
    * @return The underlying (boolean) value.
    */
   public boolean getEnabled()
   {
      assert isValid();
      return enabled;
   }

   /**
    * Modifier to change the (boolean) value of Enabled.
    * 
    * @param enabled The new value.
    */
   public final void setEnabled(boolean enabled)
   {
      assert isValid();
      // The setter is final so that every change passes through applyEnabled, the hook a subclass
      // overrides to defer or redirect it. The same holds for each of the other setters.
      applyEnabled(enabled);
   }

   /**
    * Do apply the new (boolean) value of Enabled. This will
    * cause a call to {@link #updateEnabled(boolean)} later. Intermediate
    * objects can implement this method to override the default behavior, e.g.
    * to have the value changes deferred, link it to another parameter or queue.
    * 
    * @param enabled The new (boolean) value of Enabled.
    */
   protected void applyEnabled(boolean enabled)
   {
      assert isValid();
      updateEnabled(enabled);
   }

   /**
    * Do update the new (boolean) value of Enabled. The new value has not been
    * verified yet. Intermediate objects can implement this method to override
    * the default behavior, e.g. to have the value verified.
    * 
    * @param enabled The new (boolean) value of Enabled.
    */
   protected void updateEnabled(boolean enabled)
   {
      assert isValid();

      // Setting the current value again does nothing: no change is recorded, no callback runs and
      // no listener fires.
      if (enabled != this.enabled)
      {
         final ParamKind ds = getParamKind();
         // The change is recorded before the field is written, with the new value passed in
         // explicitly.
         recordChange(ds.enabledParam(), this, enabled);
         final boolean old = this.enabled;
         this.enabled = enabled;
         // The callback runs after the field holds the new value and before listeners fire.
         // Subclass reactions are therefore complete by the time outside listeners see the change.
         onEnabledChanged(old);
         
         if (enabledListeners != null)
         {
            // The map is shared by all instances, so only this object's entry is looked up. A null
            // result means nobody listens to this instance.
            final ChangeDispatcher dispatcher = (ChangeDispatcher)enabledListeners.get( this );
            if (dispatcher != null) dispatcher.fireValueChanged( 
               getEnabledValue(), enabled, old );
         }
      }
   }

   /**
    * Callback method when a new value has been set.
    * 
    * @param oldEnabled The previous value of enabled.
    */
   protected void onEnabledChanged(boolean oldEnabled)
   {
      assert isValid();
   }

   /**
    * Register a ChangeListener to notify when the Enabled of this
    * AbstractParameter changes.
    * 
    * @param listener The ChangeListener to add.
    */
   public void addEnabledListener(ChangeListener listener)
   {
      assert checkCodeGen(null != listener);
      assert isValid();
      assert checkCodeGen( ! isDisposed() );
      
      // Created on the first registration by any instance. Because the map is static, it then
      // serves every instance and is never reset to null.
      if (enabledListeners == null)
         enabledListeners = new HashMap();
      ChangeDispatcher dispatcher = (ChangeDispatcher)enabledListeners.get( this );
      if (dispatcher == null)
      {
         // There is one dispatcher per instance per value, created with that instance's first
         // listener.
         dispatcher = new ChangeDispatcher();
         enabledListeners.put( this, dispatcher );
      }
      dispatcher.addListener( listener );
   }

   /**
    * Remove a ChangeListener from this ParamModel.
    * 
    * @param listener The ChangeListener to remove.
    */
   public void removeEnabledListener(ChangeListener listener)
   {
      assert isValid();
      // Removing before any add trips this check when assertions are enabled. Without assertions,
      // the guard below turns the call into a no-op.
      assert checkCodeGen(enabledListeners != null);
      
      if (enabledListeners != null)
      {
         final ChangeDispatcher dispatcher = (ChangeDispatcher)enabledListeners.get( this );
         if (dispatcher != null)
         {
            dispatcher.removeListener( listener );
            // The entry is dropped when its last listener goes, so an instance with no listeners
            // is not held by the static map.
            if (dispatcher.getListenerCount() == 0)
            {
               enabledListeners.remove( this );
            }
         }
      }
   }
      
   @Override
   public EnumParamBinding getDivisionBinding()
   {
      assert isValid();
      
      final ParamKind ds = getParamKind();
      return new EnumParamBinding(this , ds.divisionParam() );
   }

   public  Division getDivision()
   {
      assert isValid();
      return division;
   }

   /**
    * Modifier to change the (enumerated) value of Division.
    * 
    * @param division The new value.
    */
   public final void setDivision( Division division )
   {
      assert isValid();
      applyDivision(division);
   }

   /**
    * Do apply the new (enumerated) value of Division. This will
    * cause a call to {@link #updateDivision(Division)} later. Intermediate
    * objects can implement this method to override the default behavior, e.g.
    * to have the value changes deferred, link it to another parameter or queue.
    * 
    * @param division The new (enumerated) value of Division.
    */
   protected void applyDivision( Division division )
   {
      assert isValid();
      updateDivision(division);
   }

   /**
    * Do update the new (enumerated) value of Division. The new value has not been
    * verified yet. Intermediate objects can implement this method to override
    * the default behavior, e.g. to have the value verified.
    * 
    * @param division The new (enumerated) value of Division.
    */
   protected void updateDivision( Division division )
   {
      assert isValid();
      // Null is rejected here only when assertions are enabled. Otherwise the equals call below
      // throws NullPointerException.
      assert checkCodeGen( division != null );

      // The new value's equals is used, so a null current field still counts as a change rather
      // than throwing.
      if (! division.equals(this.division) )
      {
         final ParamKind ds = getParamKind();
         // As with the booleans, the change is recorded before the field is written and before
         // onDivisionChanged runs.
         recordChange(ds.divisionParam(), this, division);
         final  Division old = this.division;
         this.division = division;
         onDivisionChanged(old);
         
         if (divisionListeners != null)
         {
            final ChangeDispatcher dispatcher = (ChangeDispatcher)divisionListeners.get( this );
            if (dispatcher != null) dispatcher.fireValueChanged( 
               getDivisionBinding(), division, old );
         }
      }
      
   }

   /**
    * Callback method when a new value has been set.
    * 
    * @param oldDivision The previous value of division.
    */
   protected void onDivisionChanged( Division oldDivision)
   {
      assert isValid();
   }

   /**
    * Register a ChangeListener to notify when the Division of this
    * AbstractParameter changes.
    * 
    * @param listener The ChangeListener to add.
    */
   public void addDivisionListener(ChangeListener listener)
   {
      assert checkCodeGen(null != listener);
      assert isValid();
      assert checkCodeGen( ! isDisposed() );
      
      if (divisionListeners == null)
         divisionListeners = new HashMap();
      ChangeDispatcher dispatcher = (ChangeDispatcher)divisionListeners.get( this );
      if (dispatcher == null)
      {
         dispatcher = new ChangeDispatcher();
         divisionListeners.put( this, dispatcher );
      }
      dispatcher.addListener( listener );
   }

   /**
    * Remove a ChangeListener from this ParamModel.
    * 
    * @param listener The ChangeListener to remove.
    */
   public void removeDivisionListener(ChangeListener listener)
   {
      assert isValid();
      assert checkCodeGen(divisionListeners != null);
      
      if (divisionListeners != null)
      {
         final ChangeDispatcher dispatcher = (ChangeDispatcher)divisionListeners.get( this );
         if (dispatcher != null)
         {
            dispatcher.removeListener( listener );
            if (dispatcher.getListenerCount() == 0)
            {
               divisionListeners.remove( this );
            }
         }
      }
   }
      
   @Override
   public EnumParamBinding getShapeBinding()
   {
      assert isValid();
      
      final ParamKind ds = getParamKind();
      return new EnumParamBinding(this , ds.shapeParam() );
   }

   public  Shape getShape()
   {
      assert isValid();
      return shape;
   }

   /**
    * Modifier to change the (enumerated) value of Shape.
    * 
    * @param shape The new value.
    */
   public final void setShape( Shape shape )
   {
      assert isValid();
      applyShape(shape);
   }

   /**
    * Do apply the new (enumerated) value of Shape. This will
    * cause a call to {@link #updateShape(Shape)} later. Intermediate
    * objects can implement this method to override the default behavior, e.g.
    * to have the value changes deferred, link it to another parameter or queue.
    * 
    * @param shape The new (enumerated) value of Shape.
    */
   protected void applyShape( Shape shape )
   {
      assert isValid();
      updateShape(shape);
   }

   /**
    * Do update the new (enumerated) value of Shape. The new value has not been
    * verified yet. Intermediate objects can implement this method to override
    * the default behavior, e.g. to have the value verified.
    * 
    * @param shape The new (enumerated) value of Shape.
    */
   protected void updateShape( Shape shape )
   {
      assert isValid();
      // Null is rejected only with assertions enabled; otherwise the equals call below throws
      // NullPointerException.
      assert checkCodeGen( shape != null );

      if (! shape.equals(this.shape) )
      {
         final ParamKind ds = getParamKind();
         recordChange(ds.shapeParam(), this, shape);
         final  Shape old = this.shape;
         this.shape = shape;
         // The callback sees the new shape already stored, and listeners are notified only after
         // it returns.
         onShapeChanged(old);
         
         if (shapeListeners != null)
         {
            final ChangeDispatcher dispatcher = (ChangeDispatcher)shapeListeners.get( this );
            if (dispatcher != null) dispatcher.fireValueChanged( 
               getShapeBinding(), shape, old );
         }
      }
      
   }

   /**
    * Callback method when a new value has been set.
    * 
    * @param oldShape The previous value of shape.
    */
   protected void onShapeChanged( Shape oldShape)
   {
      assert isValid();
   }

   /**
    * Register a ChangeListener to notify when the Shape of this
    * AbstractParameter changes.
    * 
    * @param listener The ChangeListener to add.
    */
   public void addShapeListener(ChangeListener listener)
   {
      assert checkCodeGen(null != listener);
      assert isValid();
      assert checkCodeGen( ! isDisposed() );
      
      if (shapeListeners == null)
         shapeListeners = new HashMap();
      ChangeDispatcher dispatcher = (ChangeDispatcher)shapeListeners.get( this );
      if (dispatcher == null)
      {
         dispatcher = new ChangeDispatcher();
         shapeListeners.put( this, dispatcher );
      }
      dispatcher.addListener( listener );
   }

   /**
    * Remove a ChangeListener from this ParamModel.
    * 
    * @param listener The ChangeListener to remove.
    */
   public void removeShapeListener(ChangeListener listener)
   {
      assert isValid();
      assert checkCodeGen(shapeListeners != null);
      
      if (shapeListeners != null)
      {
         final ChangeDispatcher dispatcher = (ChangeDispatcher)shapeListeners.get( this );
         if (dispatcher != null)
         {
            dispatcher.removeListener( listener );
            if (dispatcher.getListenerCount() == 0)
            {
               shapeListeners.remove( this );
            }
         }
      }
   }
      
   @Override
   public DoubleParamBinding getAmountBinding()
   {
      assert isValid();
      
      final ParamKind ds = getParamKind();
      return new DoubleParamBinding(this, ds.amountParam() );
   }

   /**
    * Copy accessor that provides access to the underlying (amount) value of
    * Amount.
    * 
    * @return The underlying (amount) value.
    */
   public double getAmount()
   {
      assert isValid();
      return amount;
   }

   /**
    * Modifier to change the (amount) value of Amount.
    * 
    * @param amount The new value.
    */
   public final void setAmount(double amount)
   {
      assert isValid();
      applyAmount(amount);
   }

   /**
    * Do apply the new (amount) value of Amount. This will
    * cause a call to {@link #updateAmount(double)} later. Intermediate
    * objects can implement this method to override the default behavior, e.g.
    * to have the value changes deferred, link it to another parameter or queue.
    * 
    * @param amount The new (amount) value of Amount.
    */
   protected void applyAmount(double amount)
   {
      assert isValid();
      assert isValid();
      // Clamps into 0.0 to 1.0 before the update: 1.7 becomes 1.0, -0.2 becomes 0.0, and 0.35
      // passes unchanged. An override that does not call this must clamp on its own, since
      // updateAmount only asserts the range.
      updateAmount(Math.min(Math.max(amount, 0.0), 1.0));
   }

   /**
    * Do update the new (amount) value of Amount. The new value has not been
    * verified yet. Intermediate objects can implement this method to override
    * the default behavior, e.g. to have the value verified.
    * 
    * @param amount The new (amount) value of Amount.
    */
   protected void updateAmount(double amount)
   {
      // These range checks exist only with assertions enabled. With them off, an out-of-range
      // value passed in by an override is stored as given.
      assert checkCodeGen(amount >= 0.0);
      assert checkCodeGen(amount <= 1.0);
      assert isValid();
      // Exact double comparison: 0.5 followed by 0.5 is ignored, but 0.5 followed by 0.5000001 is
      // recorded and fires listeners.
      if (amount == this.amount) return;

      final ParamKind ds = getParamKind();
      recordChange(ds.amountParam(), this, amount);
      final double old = this.amount;
      this.amount = amount;
      onAmountChanged(old);
      
      if (amountListeners != null)
      {
         final ChangeDispatcher dispatcher = (ChangeDispatcher)amountListeners.get( this );
         if (dispatcher != null) dispatcher.fireValueChanged( 
            getAmountBinding(), amount, old );
      }
      
   }

   /**
    * Callback method when a new value has been set.
    * 
    * @param oldAmount The previous value of amount.
    */
   protected void onAmountChanged(double oldAmount)
   {
      assert isValid();
   }

   /**
    * Register a ChangeListener to notify when the Amount of this
    * AbstractParameter changes.
    * 
    * @param listener The ChangeListener to add.
    */
   public void addAmountListener(ChangeListener listener)
   {
      assert checkCodeGen(null != listener);
      assert isValid();
      assert checkCodeGen( ! isDisposed() );
      
      if (amountListeners == null)
         amountListeners = new HashMap();
      ChangeDispatcher dispatcher = (ChangeDispatcher)amountListeners.get( this );
      if (dispatcher == null)
      {
         dispatcher = new ChangeDispatcher();
         amountListeners.put( this, dispatcher );
      }
      dispatcher.addListener( listener );
   }

   /**
    * Remove a ChangeListener from this ParamModel.
    * 
    * @param listener The ChangeListener to remove.
    */
   public void removeAmountListener(ChangeListener listener)
   {
      assert isValid();
      assert checkCodeGen(amountListeners != null);
      
      if (amountListeners != null)
      {
         final ChangeDispatcher dispatcher = (ChangeDispatcher)amountListeners.get( this );
         if (dispatcher != null)
         {
            dispatcher.removeListener( listener );
            if (dispatcher.getListenerCount() == 0)
            {
               amountListeners.remove( this );
            }
         }
      }
   }
      
   @Override
   public DoubleParamBinding getOffsetBinding()
   {
      assert isValid();
      
      final ParamKind ds = getParamKind();
      return new DoubleParamBinding(this, ds.offsetParam() );
   }

   /**
    * Copy accessor that provides access to the underlying (amount) value of
    * Offset.
    * 
    * @return The underlying (amount) value.
    */
   public double getOffset()
   {
      assert isValid();
      return offset;
   }

   /**
    * Modifier to change the (amount) value of Offset.
    * 
    * @param offset The new value.
    */
   public final void setOffset(double offset)
   {
      assert isValid();
      applyOffset(offset);
   }

   /**
    * Do apply the new (amount) value of Offset. This will
    * cause a call to {@link #updateOffset(double)} later. Intermediate
    * objects can implement this method to override the default behavior, e.g.
    * to have the value changes deferred, link it to another parameter or queue.
    * 
    * @param offset The new (amount) value of Offset.
    */
   protected void applyOffset(double offset)
   {
      assert isValid();
      assert isValid();
      // Same clamp as amount: 2.0 becomes 1.0 and -3.0 becomes 0.0. On a fresh object, where
      // offset is 0.0, any negative input is therefore dropped as no change.
      updateOffset(Math.min(Math.max(offset, 0.0), 1.0));
   }

   /**
    * Do update the new (amount) value of Offset. The new value has not been
    * verified yet. Intermediate objects can implement this method to override
    * the default behavior, e.g. to have the value verified.
    * 
    * @param offset The new (amount) value of Offset.
    */
   protected void updateOffset(double offset)
   {
      // Range asserted only with assertions enabled; applyOffset is what keeps the value in range.
      assert checkCodeGen(offset >= 0.0);
      assert checkCodeGen(offset <= 1.0);
      assert isValid();
      if (offset == this.offset) return;

      final ParamKind ds = getParamKind();
      recordChange(ds.offsetParam(), this, offset);
      final double old = this.offset;
      this.offset = offset;
      onOffsetChanged(old);
      
      if (offsetListeners != null)
      {
         final ChangeDispatcher dispatcher = (ChangeDispatcher)offsetListeners.get( this );
         if (dispatcher != null) dispatcher.fireValueChanged( 
            getOffsetBinding(), offset, old );
      }
      
   }

   /**
    * Callback method when a new value has been set.
    * 
    * @param oldOffset The previous value of offset.
    */
   protected void onOffsetChanged(double oldOffset)
   {
      assert isValid();
   }

   /**
    * Register a ChangeListener to notify when the Offset of this
    * AbstractParameter changes.
    * 
    * @param listener The ChangeListener to add.
    */
   public void addOffsetListener(ChangeListener listener)
   {
      assert checkCodeGen(null != listener);
      assert isValid();
      assert checkCodeGen( ! isDisposed() );
      
      if (offsetListeners == null)
         offsetListeners = new HashMap();
      ChangeDispatcher dispatcher = (ChangeDispatcher)offsetListeners.get( this );
      if (dispatcher == null)
      {
         dispatcher = new ChangeDispatcher();
         offsetListeners.put( this, dispatcher );
      }
      dispatcher.addListener( listener );
   }

   /**
    * Remove a ChangeListener from this ParamModel.
    * 
    * @param listener The ChangeListener to remove.
    */
   public void removeOffsetListener(ChangeListener listener)
   {
      assert isValid();
      assert checkCodeGen(offsetListeners != null);
      
      if (offsetListeners != null)
      {
         final ChangeDispatcher dispatcher = (ChangeDispatcher)offsetListeners.get( this );
         if (dispatcher != null)
         {
            dispatcher.removeListener( listener );
            if (dispatcher.getListenerCount() == 0)
            {
               offsetListeners.remove( this );
            }
         }
      }
   }
      
   @Override
   public DoubleParamBinding getRatioBinding()
   {
      assert isValid();
      
      final ParamKind ds = getParamKind();
      return new DoubleParamBinding(this, ds.ratioParam() );
   }

   /**
    * Copy accessor that provides access to the underlying (amount) value of
    * Ratio.
    * 
    * @return The underlying (amount) value.
    */
   public double getRatio()
   {
      assert isValid();
      return ratio;
   }

   /**
    * Modifier to change the (amount) value of Ratio.
    * 
    * @param ratio The new value.
    */
   public final void setRatio(double ratio)
   {
      assert isValid();
      applyRatio(ratio);
   }

   /**
    * Do apply the new (amount) value of Ratio. This will
    * cause a call to {@link #updateRatio(double)} later. Intermediate
    * objects can implement this method to override the default behavior, e.g.
    * to have the value changes deferred, link it to another parameter or queue.
    * 
    * @param ratio The new (amount) value of Ratio.
    */
   protected void applyRatio(double ratio)
   {
      assert isValid();
      assert isValid();
      // Clamped into 0.0 to 1.0. On a fresh object, where ratio is 1.0, any input of 1.0 or more
      // ends up equal and changes nothing.
      updateRatio(Math.min(Math.max(ratio, 0.0), 1.0));
   }

   /**
    * Do update the new (amount) value of Ratio. The new value has not been
    * verified yet. Intermediate objects can implement this method to override
    * the default behavior, e.g. to have the value verified.
    * 
    * @param ratio The new (amount) value of Ratio.
    */
   protected void updateRatio(double ratio)
   {
      // Range asserted only with assertions enabled; the clamp in applyRatio is what enforces it.
      assert checkCodeGen(ratio >= 0.0);
      assert checkCodeGen(ratio <= 1.0);
      assert isValid();
      if (ratio == this.ratio) return;

      final ParamKind ds = getParamKind();
      recordChange(ds.ratioParam(), this, ratio);
      final double old = this.ratio;
      this.ratio = ratio;
      onRatioChanged(old);
      
      if (ratioListeners != null)
      {
         final ChangeDispatcher dispatcher = (ChangeDispatcher)ratioListeners.get( this );
         if (dispatcher != null) dispatcher.fireValueChanged( 
            getRatioBinding(), ratio, old );
      }
      
   }

   /**
    * Callback method when a new value has been set.
    * 
    * @param oldRatio The previous value of ratio.
    */
   protected void onRatioChanged(double oldRatio)
   {
      assert isValid();
   }

   /**
    * Register a ChangeListener to notify when the Ratio of this
    * AbstractParameter changes.
    * 
    * @param listener The ChangeListener to add.
    */
   public void addRatioListener(ChangeListener listener)
   {
      assert checkCodeGen(null != listener);
      assert isValid();
      assert checkCodeGen( ! isDisposed() );
      
      if (ratioListeners == null)
         ratioListeners = new HashMap();
      ChangeDispatcher dispatcher = (ChangeDispatcher)ratioListeners.get( this );
      if (dispatcher == null)
      {
         dispatcher = new ChangeDispatcher();
         ratioListeners.put( this, dispatcher );
      }
      dispatcher.addListener( listener );
   }

   /**
    * Remove a ChangeListener from this ParamModel.
    * 
    * @param listener The ChangeListener to remove.
    */
   public void removeRatioListener(ChangeListener listener)
   {
      assert isValid();
      assert checkCodeGen(ratioListeners != null);
      
      if (ratioListeners != null)
      {
         final ChangeDispatcher dispatcher = (ChangeDispatcher)ratioListeners.get( this );
         if (dispatcher != null)
         {
            dispatcher.removeListener( listener );
            if (dispatcher.getListenerCount() == 0)
            {
               ratioListeners.remove( this );
            }
         }
      }
   }
      
   @Override
   public DoubleParamBinding getDriftBinding()
   {
      assert isValid();
      
      final ParamKind ds = getParamKind();
      return new DoubleParamBinding(this, ds.driftParam() );
   }

   /**
    * Copy accessor that provides access to the underlying (amount) value of
    * Drift.
    * 
    * @return The underlying (amount) value.
    */
   public double getDrift()
   {
      assert isValid();
      return drift;
   }

   /**
    * Modifier to change the (amount) value of Drift.
    * 
    * @param drift The new value.
    */
   public final void setDrift(double drift)
   {
      assert isValid();
      applyDrift(drift);
   }

   /**
    * Do apply the new (amount) value of Drift. This will
    * cause a call to {@link #updateDrift(double)} later. Intermediate
    * objects can implement this method to override the default behavior, e.g.
    * to have the value changes deferred, link it to another parameter or queue.
    * 
    * @param drift The new (amount) value of Drift.
    */
   protected void applyDrift(double drift)
   {
      assert isValid();
      assert isValid();
      // Clamped into 0.0 to 1.0 in the same way, for example 1.25 becomes 1.0.
      updateDrift(Math.min(Math.max(drift, 0.0), 1.0));
   }

   /**
    * Do update the new (amount) value of Drift. The new value has not been
    * verified yet. Intermediate objects can implement this method to override
    * the default behavior, e.g. to have the value verified.
    * 
    * @param drift The new (amount) value of Drift.
    */
   protected void updateDrift(double drift)
   {
      // Range asserted only with assertions enabled; the clamp in applyDrift is what enforces it.
      assert checkCodeGen(drift >= 0.0);
      assert checkCodeGen(drift <= 1.0);
      assert isValid();
      if (drift == this.drift) return;

      final ParamKind ds = getParamKind();
      recordChange(ds.driftParam(), this, drift);
      final double old = this.drift;
      this.drift = drift;
      onDriftChanged(old);
      
      if (driftListeners != null)
      {
         final ChangeDispatcher dispatcher = (ChangeDispatcher)driftListeners.get( this );
         if (dispatcher != null) dispatcher.fireValueChanged( 
            getDriftBinding(), drift, old );
      }
      
   }

   /**
    * Callback method when a new value has been set.
    * 
    * @param oldDrift The previous value of drift.
    */
   protected void onDriftChanged(double oldDrift)
   {
      assert isValid();
   }

   /**
    * Register a ChangeListener to notify when the Drift of this
    * AbstractParameter changes.
    * 
    * @param listener The ChangeListener to add.
    */
   public void addDriftListener(ChangeListener listener)
   {
      assert checkCodeGen(null != listener);
      assert isValid();
      assert checkCodeGen( ! isDisposed() );
      
      if (driftListeners == null)
         driftListeners = new HashMap();
      ChangeDispatcher dispatcher = (ChangeDispatcher)driftListeners.get( this );
      if (dispatcher == null)
      {
         dispatcher = new ChangeDispatcher();
         driftListeners.put( this, dispatcher );
      }
      dispatcher.addListener( listener );
   }

   /**
    * Remove a ChangeListener from this ParamModel.
    * 
    * @param listener The ChangeListener to remove.
    */
   public void removeDriftListener(ChangeListener listener)
   {
      assert isValid();
      assert checkCodeGen(driftListeners != null);
      
      if (driftListeners != null)
      {
         final ChangeDispatcher dispatcher = (ChangeDispatcher)driftListeners.get( this );
         if (dispatcher != null)
         {
            dispatcher.removeListener( listener );
            if (dispatcher.getListenerCount() == 0)
            {
               driftListeners.remove( this );
            }
         }
      }
   }
      
   @Override
   public DoubleParamBinding getFadeBinding()
   {
      assert isValid();
      
      final ParamKind ds = getParamKind();
      return new DoubleParamBinding(this, ds.fadeParam() );
   }

   /**
    * Copy accessor that provides access to the underlying (amount) value of
    * Fade.
    * 
    * @return The underlying (amount) value.
    */
   public double getFade()
   {
      assert isValid();
      return fade;
   }

   /**
    * Modifier to change the (amount) value of Fade.
    * 
    * @param fade The new value.
    */
   public final void setFade(double fade)
   {
      assert isValid();
      applyFade(fade);
   }

   /**
    * Do apply the new (amount) value of Fade. This will
    * cause a call to {@link #updateFade(double)} later. Intermediate
    * objects can implement this method to override the default behavior, e.g.
    * to have the value changes deferred, link it to another parameter or queue.
    * 
    * @param fade The new (amount) value of Fade.
    */
   protected void applyFade(double fade)
   {
      assert isValid();
      assert isValid();
      // Clamped into 0.0 to 1.0 in the same way, for example -0.5 becomes 0.0.
      updateFade(Math.min(Math.max(fade, 0.0), 1.0));
   }

   /**
    * Do update the new (amount) value of Fade. The new value has not been
    * verified yet. Intermediate objects can implement this method to override
    * the default behavior, e.g. to have the value verified.
    * 
    * @param fade The new (amount) value of Fade.
    */
   protected void updateFade(double fade)
   {
      // Range asserted only with assertions enabled; the clamp in applyFade is what enforces it.
      assert checkCodeGen(fade >= 0.0);
      assert checkCodeGen(fade <= 1.0);
      assert isValid();
      if (fade == this.fade) return;

      final ParamKind ds = getParamKind();
      recordChange(ds.fadeParam(), this, fade);
      final double old = this.fade;
      this.fade = fade;
      onFadeChanged(old);
      
      if (fadeListeners != null)
      {
         final ChangeDispatcher dispatcher = (ChangeDispatcher)fadeListeners.get( this );
         if (dispatcher != null) dispatcher.fireValueChanged( 
            getFadeBinding(), fade, old );
      }
      
   }

   /**
    * Callback method when a new value has been set.
    * 
    * @param oldFade The previous value of fade.
    */
   protected void onFadeChanged(double oldFade)
   {
      assert isValid();
   }

   /**
    * Register a ChangeListener to notify when the Fade of this
    * AbstractParameter changes.
    * 
    * @param listener The ChangeListener to add.
    */
   public void addFadeListener(ChangeListener listener)
   {
      assert checkCodeGen(null != listener);
      assert isValid();
      assert checkCodeGen( ! isDisposed() );
      
      if (fadeListeners == null)
         fadeListeners = new HashMap();
      ChangeDispatcher dispatcher = (ChangeDispatcher)fadeListeners.get( this );
      if (dispatcher == null)
      {
         dispatcher = new ChangeDispatcher();
         fadeListeners.put( this, dispatcher );
      }
      dispatcher.addListener( listener );
   }

   /**
    * Remove a ChangeListener from this ParamModel.
    * 
    * @param listener The ChangeListener to remove.
    */
   public void removeFadeListener(ChangeListener listener)
   {
      assert isValid();
      assert checkCodeGen(fadeListeners != null);
      
      if (fadeListeners != null)
      {
         final ChangeDispatcher dispatcher = (ChangeDispatcher)fadeListeners.get( this );
         if (dispatcher != null)
         {
            dispatcher.removeListener( listener );
            if (dispatcher.getListenerCount() == 0)
            {
               fadeListeners.remove( this );
            }
         }
      }
   }
      
   public EnumParamBinding getTimeBaseBinding()
   {
      assert isValid();
      
      final ParamKind ds = getParamKind();
      return new EnumParamBinding(this , ds.timeBaseParam() );
   }

   public  TimeBase getTimeBase()
   {
      assert isValid();
      return timeBase;
   }

   /**
    * Modifier to change the (enumerated) value of TimeBase.
    * 
    * @param timeBase The new value.
    */
   public final void setTimeBase( TimeBase timeBase )
   {
      assert isValid();
      applyTimeBase(timeBase);
   }

   /**
    * Do apply the new (enumerated) value of TimeBase. This will
    * cause a call to {@link #updateTimeBase(TimeBase)} later. Intermediate
    * objects can implement this method to override the default behavior, e.g.
    * to have the value changes deferred, link it to another parameter or queue.
    * 
    * @param timeBase The new (enumerated) value of TimeBase.
    */
   protected void applyTimeBase( TimeBase timeBase )
   {
      assert isValid();
      updateTimeBase(timeBase);
   }

   /**
    * Do update the new (enumerated) value of TimeBase. The new value has not been
    * verified yet. Intermediate objects can implement this method to override
    * the default behavior, e.g. to have the value verified.
    * 
    * @param timeBase The new (enumerated) value of TimeBase.
    */
   protected void updateTimeBase( TimeBase timeBase )
   {
      assert isValid();
      // Null is rejected only with assertions enabled; otherwise the equals call below throws
      // NullPointerException.
      assert checkCodeGen( timeBase != null );

      if (! timeBase.equals(this.timeBase) )
      {
         final ParamKind ds = getParamKind();
         recordChange(ds.timeBaseParam(), this, timeBase);
         final  TimeBase old = this.timeBase;
         this.timeBase = timeBase;
         onTimeBaseChanged(old);
         
         if (timeBaseListeners != null)
         {
            final ChangeDispatcher dispatcher = (ChangeDispatcher)timeBaseListeners.get( this );
            if (dispatcher != null) dispatcher.fireValueChanged( 
               getTimeBaseBinding(), timeBase, old );
         }
      }
      
   }

   /**
    * Callback method when a new value has been set.
    * 
    * @param oldTimeBase The previous value of timeBase.
    */
   protected void onTimeBaseChanged( TimeBase oldTimeBase)
   {
      assert isValid();
   }

   /**
    * Register a ChangeListener to notify when the TimeBase of this
    * AbstractParameter changes.
    * 
    * @param listener The ChangeListener to add.
    */
   public void addTimeBaseListener(ChangeListener listener)
   {
      assert checkCodeGen(null != listener);
      assert isValid();
      assert checkCodeGen( ! isDisposed() );
      
      if (timeBaseListeners == null)
         timeBaseListeners = new HashMap();
      ChangeDispatcher dispatcher = (ChangeDispatcher)timeBaseListeners.get( this );
      if (dispatcher == null)
      {
         dispatcher = new ChangeDispatcher();
         timeBaseListeners.put( this, dispatcher );
      }
      dispatcher.addListener( listener );
   }

   /**
    * Remove a ChangeListener from this ParamModel.
    * 
    * @param listener The ChangeListener to remove.
    */
   public void removeTimeBaseListener(ChangeListener listener)
   {
      assert isValid();
      assert checkCodeGen(timeBaseListeners != null);
      
      if (timeBaseListeners != null)
      {
         final ChangeDispatcher dispatcher = (ChangeDispatcher)timeBaseListeners.get( this );
         if (dispatcher != null)
         {
            dispatcher.removeListener( listener );
            if (dispatcher.getListenerCount() == 0)
            {
               timeBaseListeners.remove( this );
            }
         }
      }
   }
      
   public BooleanParamBinding getReversedValue()
   {
      assert isValid();
      return new BooleanParamBinding( this, getParamKind().reversedParam() );
   }

   /**
    * Copy accessor that provides access to the underlying (boolean) value of
    * Reversed.
    * 
    * @return The underlying (boolean) value.
    */
   public boolean getReversed()
   {
      assert isValid();
      return reversed;
   }

   /**
    * Modifier to change the (boolean) value of Reversed.
    * 
    * @param reversed The new value.
    */
   public final void setReversed(boolean reversed)
   {
      assert isValid();
      applyReversed(reversed);
   }

   /**
    * Do apply the new (boolean) value of Reversed. This will
    * cause a call to {@link #updateReversed(boolean)} later. Intermediate
    * objects can implement this method to override the default behavior, e.g.
    * to have the value changes deferred, link it to another parameter or queue.
    * 
    * @param reversed The new (boolean) value of Reversed.
    */
   protected void applyReversed(boolean reversed)
   {
      assert isValid();
      updateReversed(reversed);
   }

   /**
    * Do update the new (boolean) value of Reversed. The new value has not been
    * verified yet. Intermediate objects can implement this method to override
    * the default behavior, e.g. to have the value verified.
    * 
    * @param reversed The new (boolean) value of Reversed.
    */
   protected void updateReversed(boolean reversed)
   {
      assert isValid();

      // Same rule as for enabled: an unchanged value records nothing and fires no listener.
      if (reversed != this.reversed)
      {
         final ParamKind ds = getParamKind();
         recordChange(ds.reversedParam(), this, reversed);
         final boolean old = this.reversed;
         this.reversed = reversed;
         // The callback runs with the new value already stored and before any listener is
         // notified.
         onReversedChanged(old);
         
         if (reversedListeners != null)
         {
            final ChangeDispatcher dispatcher = (ChangeDispatcher)reversedListeners.get( this );
            if (dispatcher != null) dispatcher.fireValueChanged( 
               getReversedValue(), reversed, old );
         }
      }
   }

   /**
    * Callback method when a new value has been set.
    * 
    * @param oldReversed The previous value of reversed.
    */
   protected void onReversedChanged(boolean oldReversed)
   {
      assert isValid();
   }

   /**
    * Register a ChangeListener to notify when the Reversed of this
    * AbstractParameter changes.
    * 
    * @param listener The ChangeListener to add.
    */
   public void addReversedListener(ChangeListener listener)
   {
      assert checkCodeGen(null != listener);
      assert isValid();
      assert checkCodeGen( ! isDisposed() );
      
      if (reversedListeners == null)
         reversedListeners = new HashMap();
      ChangeDispatcher dispatcher = (ChangeDispatcher)reversedListeners.get( this );
      if (dispatcher == null)
      {
         dispatcher = new ChangeDispatcher();
         reversedListeners.put( this, dispatcher );
      }
      dispatcher.addListener( listener );
   }

   /**
    * Remove a ChangeListener from this ParamModel.
    * 
    * @param listener The ChangeListener to remove.
    */
   public void removeReversedListener(ChangeListener listener)
   {
      assert isValid();
      assert checkCodeGen(reversedListeners != null);
      
      if (reversedListeners != null)
      {
         final ChangeDispatcher dispatcher = (ChangeDispatcher)reversedListeners.get( this );
         if (dispatcher != null)
         {
            dispatcher.removeListener( listener );
            if (dispatcher.getListenerCount() == 0)
            {
               reversedListeners.remove( this );
            }
         }
      }
   }
      

   ////////////////////////////////////////////
   // Adapter methods

   @Override
   public ParamModel getRoot() { return top(); }
   /**
    * The parameter descriptor is returned as this adapter's kind, so ParamKind has to be usable as
    * an AbstractSetting. The same object also serves as the display kind below.
    */
   @Override
   public AbstractSetting getUnitKind() { return getParamKind(); }
   
   @Override
   public View getRootView() {
      // Goes through top(), so this call also requires the object to be a RootModel.
      return top();
   }
   
   @Override
   public ContextProvider getDisplayKind() {
      return getParamKind();
   }
   
   
   ////////////////////////////////////////////
   // Base Object

   @Override
   public Object clone()
   {
      return top();
   }

   ////////////////////////////////////////////
   // Internal fields

   protected boolean enabled = false;

   /**
    * Static, so one map holds the enabled listeners of every instance, each entry mapping an
    * instance to its dispatcher. The map stays null until the first addEnabledListener call.
    */
   static private HashMap enabledListeners;

   /**
    * Defaults to a non-null enum constant, so the first setDivision compares against SIXTEENTH and
    * never against null.
    */
   protected  Division division = Division.SIXTEENTH;

   static private HashMap divisionListeners;

   protected  Shape shape = Shape.STRAIGHT;

   static private HashMap shapeListeners;

   /**
    * Starts at the top of the clamp range, so setAmount(1.0) or any larger value on a fresh object
    * records nothing and fires nothing.
    */
   protected double amount = 1.0;

   static private HashMap amountListeners;

   /**
    * Starts at the bottom of the clamp range, so setOffset(0.0) or any negative value on a fresh
    * object is ignored as no change.
    */
   protected double offset = 0.0;

   static private HashMap offsetListeners;

   /**
    * Starts at 1.0, the top of the clamp range, like amount.
    */
   protected double ratio = 1.0;

   static private HashMap ratioListeners;

   /**
    * Starts at 0.0, so a fresh object ignores setDrift with zero or any negative value.
    */
   protected double drift = 0.0;

   static private HashMap driftListeners;

   /**
    * Starts at 0.0, so a fresh object ignores setFade with zero or any negative value.
    */
   protected double fade = 0.0;

   static private HashMap fadeListeners;

   /**
    * Defaults to a non-null constant, so the first setTimeBase compares against DURATION.
    */
   protected  TimeBase timeBase = TimeBase.DURATION;

   static private HashMap timeBaseListeners;

   /**
    * Starts false, so setReversed(false) on a fresh object records nothing and fires nothing.
    */
   protected boolean reversed = false;

   static private HashMap reversedListeners;

}
