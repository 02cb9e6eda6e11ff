/*
 * Singleton descriptor for the audio lanes control. It adds one boolean parameter,
 * is_selection_focused, to those of DetailEditorWidget and maps boolean parameter ids onto an
 * AudioLanesControlState. Each operation switches on the parameter id: 7600, 7601, 7602 and 8782
 * are served by the state's own methods where a case exists, and any other id is passed to the
 * superclass. The FloatParamHost and ParamVisitor overloads cast their argument to
 * AudioLanesControlState and forward to these switch methods, so they accept only that state type.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

import java.util.List;

public class AudioLanesControlWidget extends DetailEditorWidget {
   /**
    * Single shared instance, which the is_selection_focused property names as its owner.
    */
   public static final AudioLanesControlWidget INSTANCE = new AudioLanesControlWidget();
   /**
    * Cached on first use by isSelectionFocusedParameter and shared by all callers.
    */
   private static BooleanProperty selectionFocusedProperty = null;

   private AudioLanesControlWidget() {
      super( "audio_lanes_control_widget", 2614 );
   }

   @Override
   public void init() {
      // Fills DetailEditorWidget's shared DEFAULT_PARAMS list; collect adds the inherited
      // parameters before is_selection_focused.
      this.collect( DetailEditorWidget.DEFAULT_PARAMS );
   }

   @Override
   protected void collect( List dst ) {
      super.collect( dst );
      this.addParam( this.isSelectionFocusedParameter(), dst );
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class stateClass() {
      return AudioLanesControlState.class;
   }

   protected AudioLanesControlState newState() {
      return new AudioLanesControlState();
   }

   @Override
   public boolean isCodeGen() {
      return false;
   }

   @Override
   public String getPath() {
      return "core/detail_editor";
   }

   public BooleanProperty isSelectionFocusedParameter() {
      if (selectionFocusedProperty == null)
         selectionFocusedProperty = new BooleanProperty( "is_selection_focused", 8782, INSTANCE, false, 394 );

      assert Check.check( selectionFocusedProperty != null );

      return selectionFocusedProperty;
   }

   protected void setStateBoolean( AudioLanesControlState state, int paramId, boolean value ) {
      assert Check.check( state != null );
      assert Check.check( paramId != 0 );

      // Sets the field directly instead of calling setSelectionFocused; every other id goes to
      // super.setTrackValue.
      switch (paramId) {
         case 8782:
            state.selectionFocused = value;
            break;
         default:
            super.setTrackValue( state, paramId, value );
      }
   }

   public boolean getStateBoolean( AudioLanesControlState state, int paramId ) {
      assert Check.check( state != null );
      assert Check.check( paramId != 0 );

      // Covers all four ids, including 7601 for lanes expanded.
      switch (paramId) {
         case 7600:
            return state.isLanesVisible();
         case 7601:
            return state.isLanesExpanded();
         case 7602:
            return state.isLanesFocused();
         case 8782:
            return state.isSelectionFocused();
         default:
            return super.getBooleanValue( state, paramId );
      }
   }

   public void setStateBooleanValue( AudioLanesControlState state, int paramId, boolean value ) {
      assert Check.check( state != null );
      assert Check.check( paramId != 0 );

      // No case for 7601, so setting lanes expanded through this path falls to super.setObject.
      switch (paramId) {
         case 7600:
            state.setLanesVisible( value );
            break;
         case 7602:
            state.setLanesFocused( value );
            break;
         case 8782:
            state.setSelectionFocused( value );
            break;
         default:
            super.setObject( state, paramId, value );
      }
   }

   public void setStateFocusValue( AudioLanesControlState state, int paramId, boolean value ) {
      assert Check.check( state != null );
      assert Check.check( paramId != 0 );

      // Only the selection flag is handled here, through setSelectionFocusedValue; other ids go to
      // super.setValue.
      switch (paramId) {
         case 8782:
            state.setSelectionFocusedValue( value );
            break;
         default:
            super.setValue( state, paramId, value );
      }
   }

   public void addStateListenerValue( AudioLanesControlState state, int paramId,
                                         ChangeListener listener ) {
      assert Check.check( state != null );
      assert Check.check( paramId != 0 );

      // Uses the state's separate add method for each of the four ids; other ids go to
      // super.addFlagListener.
      switch (paramId) {
         case 7600:
            state.addLanesVisibleListener( listener );
            break;
         case 7601:
            state.addLanesExpandedListener( listener );
            break;
         case 7602:
            state.addLanesFocusedListener( listener );
            break;
         case 8782:
            state.addSelectionFocusedListener( listener );
            break;
         default:
            super.addFlagListener( state, paramId, listener );
      }
   }

   public void removeStateListenerValue( AudioLanesControlState state, int paramId,
                                            ChangeListener listener ) {
      assert Check.check( state != null );
      assert Check.check( paramId != 0 );

      // Matches addStateListenerValue case for case, so removal follows the same path as
      // registration.
      switch (paramId) {
         case 7600:
            state.removeLanesVisibleListener( listener );
            break;
         case 7601:
            state.removeLanesExpandedListener( listener );
            break;
         case 7602:
            state.removeLanesFocusedListener( listener );
            break;
         case 8782:
            state.removeSelectionFocusedListener( listener );
            break;
         default:
            super.removeFlagListener( state, paramId, listener );
      }
   }

   @Override
   protected WidgetBase createWidget() {
      // createWidget and createStateParam each return a new state from newState.
      return this.newState();
   }

   @Override
   public void removeFlagListener( FloatParamHost host, int paramId, ChangeListener listener ) {
      // Flag listeners are added and removed through the same pair of switch methods for both host
      // and visitor callers.
      this.removeStateListenerValue( (AudioLanesControlState) host, paramId, listener );
   }

   @Override
   public void addFlagListener( FloatParamHost host, int paramId, ChangeListener listener ) {
      this.addStateListenerValue( (AudioLanesControlState) host, paramId, listener );
   }

   @Override
   public void setValue( FloatParamHost host, int paramId, boolean value ) {
      // In both the host and visitor overloads, setValue reaches setStateFocusValue and setObject
      // reaches setStateBooleanValue.
      this.setStateFocusValue( (AudioLanesControlState) host, paramId, value );
   }

   @Override
   public void setObject( FloatParamHost host, int paramId, boolean value ) {
      this.setStateBooleanValue( (AudioLanesControlState) host, paramId, value );
   }

   @Override
   public boolean getBooleanValue( FloatParamHost host, int paramId ) {
      return this.getStateBoolean( (AudioLanesControlState) host, paramId );
   }

   @Override
   protected void setTrackValue( FloatParamHost host, int paramId, boolean value ) {
      // setTrackValue is the path to setStateBoolean, which writes the field without the setter.
      this.setStateBoolean( (AudioLanesControlState) host, paramId, value );
   }

   @Override
   public void removeVisitorFlagListener( ParamVisitor visitor, int paramId, ChangeListener listener ) {
      this.removeStateListenerValue( (AudioLanesControlState) visitor, paramId, listener );
   }

   @Override
   public void addVisitorFlagListener( ParamVisitor visitor, int paramId, ChangeListener listener ) {
      this.addStateListenerValue( (AudioLanesControlState) visitor, paramId, listener );
   }

   @Override
   public void setValue( ParamVisitor visitor, int paramId, boolean value ) {
      this.setStateFocusValue( (AudioLanesControlState) visitor, paramId, value );
   }

   @Override
   public void setObject( ParamVisitor visitor, int paramId, boolean value ) {
      this.setStateBooleanValue( (AudioLanesControlState) visitor, paramId, value );
   }

   @Override
   protected void setTrackValue( ParamVisitor visitor, int paramId, boolean value ) {
      this.setStateBoolean( (AudioLanesControlState) visitor, paramId, value );
   }

   @Override
   public boolean fetchBooleanValue( ParamVisitor visitor, int paramId ) {
      // fetchBooleanValue and getBooleanValue both read through getStateBoolean.
      return this.getStateBoolean( (AudioLanesControlState) visitor, paramId );
   }

   @Override
   protected ParamModel createStateParam() {
      return this.newState();
   }
}
