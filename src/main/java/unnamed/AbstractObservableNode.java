/*
 * Holds one CurveSettings value for a model node and tells observers when it changes. setValue
 * does nothing when the new value equals the current one; otherwise it calls notifyChange with the
 * owner, stores the value, runs the onValueChanged hook with the old value and fires this node's
 * ChangeDispatcher if one exists. Dispatchers live in a single static map shared by all instances
 * and keyed by node. addListener adds a node's entry, and dispose, or removeListener once the
 * dispatcher has no listeners left, removes it. The remaining overrides return either
 * createTypedSelf or getBaseSelf, which subclasses supply.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;
import com.drarovan.ramona.core.ValueChangeEvent;

import java.util.HashMap;

public abstract class AbstractObservableNode extends ModelNode implements ValueHolder {
   protected CurveSettings value;

   protected final void init() {}

   @Override
   public void dispose() {
      assert DeviceEnumLoader.checkCodeGen( !isDisposed() );
      if(listenerMap != null) {
         listenerMap.remove( this );
      }

      super.dispose();
   }

   public abstract TypedNode createTypedSelf();

   public ObservableNodeType getBaseSelf() {
      // The base version has no base setting, so setValue and every accessor below that delegates
      // here throw IllegalStateException unless a subclass overrides this.
      throw new IllegalStateException();
   }

   @Override
   public CurveSettings getValue() {
      assert isAccessible();

      return this.value;
   }

   protected void setValue( CurveSettings value ) {
      assert DeviceEnumLoader.checkCodeGen( value == null || value instanceof CurveSettings );
      assert isAccessible();

      // The value changes only when the two values differ by equals. Null to non-null fires,
      // non-null to null fires when equals(null) is false, and two equal values do nothing.
      if((this.value == null && value != null ) || (this.value != null && ! this.value.equals( value ))) {
         // Runs while this.value still holds the old value; onValueChanged and the dispatcher run
         // only after the store.
         notifyChange( getBaseSelf().getOwner(), this, value, false );

         CurveSettings oldValue = this.value;
         this.value = value;
         onValueChanged( oldValue );

         if(listenerMap != null) {
            ChangeDispatcher dispatcher = (ChangeDispatcher) listenerMap.get( this );
            if(dispatcher != null) {
               dispatcher.fireValueChanged( new ValueChangeEvent( this, getBaseSelf().getOwner() ), value, oldValue );
            }
         }
      }
   }

   protected void onValueChanged( CurveSettings oldValue ) {
      assert isAccessible();
   }

   public void addListener( ChangeListener listener ) {
      assert DeviceEnumLoader.checkCodeGen( listener != null );
      assert isAccessible();
      assert DeviceEnumLoader.checkCodeGen( !isDisposed() );

      // Created on the first addListener, so the map stays null while no node has ever had a
      // listener.
      if(listenerMap == null) {
         listenerMap = new HashMap();
      }

      var dispatcher = (ChangeDispatcher) listenerMap.get( this );
      if(dispatcher == null) {
         dispatcher = new ChangeDispatcher();
         listenerMap.put( this, dispatcher );
      }

      dispatcher.addListener( listener );
   }

   public void removeListener( ChangeListener listener ) {
      assert DeviceEnumLoader.checkCodeGen( listener != null );
      assert isAccessible();
      assert DeviceEnumLoader.checkCodeGen( listenerMap != null );

      if(listenerMap != null) {
         var dispatcher = (ChangeDispatcher) listenerMap.get( this );
         if(dispatcher != null) {
            dispatcher.removeListener( listener );
            // Dropping an empty dispatcher keeps the shared map from holding nodes that no longer
            // have listeners.
            if(dispatcher.getListenerCount() == 0) {
               listenerMap.remove( this );
            }
         }

      }
   }

   @Override
   public AbstractSetting getSetting() {
      return getBaseSelf();
   }

   @Override
   public ParamVisitor getParamVisitor() {
      return this.createTypedSelf();
   }

   @Override
   public HierarchyNode top() {
      return getBaseSelf();
   }

   @Override
   public ModelNode getModelNode() {
      return this.createTypedSelf();
   }

   @Override
   public SettingBase getSettingBase() {
      return getBaseSelf();
   }

   @Override
   public EditableValue getEditableValue() {
      return this.createTypedSelf();
   }

   @Override
   public ParamModel getParamModel() {
      return this.createTypedSelf();
   }

   @Override
   public ContextProvider getContextProvider() {
      return getBaseSelf();
   }

   protected AbstractObservableNode() {}

   @Override
   public Object clone() {
      return this.createTypedSelf();
   }

   private static HashMap listenerMap;
}
