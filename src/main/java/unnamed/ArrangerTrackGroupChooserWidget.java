/*
 * Singleton descriptor for the arranger track group chooser. It declares two reference parameters,
 * document and track group, on top of those from EventContext, and reads or writes them on an
 * ArrangerTrackGroupChooserState. Each access path takes a parameter id and switches on it: ids
 * this class knows are served through the state's fields, getters, setters or listener methods,
 * and every other id falls through to the superclass. The LaneProvider, FloatParamHost and
 * ParamVisitor overloads only cast their first argument to the state type and forward to those
 * switch methods, so any other object type throws ClassCastException.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.document.core.iface.TrackGroupObject;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

import java.util.List;

public class ArrangerTrackGroupChooserWidget extends EventContext {

  /**
   * Single shared instance, which both parameter properties pass as their owner.
   */
  public static final ArrangerTrackGroupChooserWidget INSTANCE = new ArrangerTrackGroupChooserWidget();

  private static ObjectProperty documentProperty = null;

  private static ObjectProperty trackGroupProperty = null;

  private ArrangerTrackGroupChooserWidget() {
    super( "arranger_track_group_chooser_widget", 2644 );
  }

  @Override
  public void init() {
    // Fills the shared DEFAULT_PARAMS list; collect appends the inherited parameters first, then
    // document and track group in that order.
    collect( EventContext.DEFAULT_PARAMS );
  }

  @Override
  protected void collect( List list ) {
    super.collect( list );
    addParam( documentParameter(), list );
    addParam( trackGroupParameter(), list );
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class stateClass() {
    return ArrangerTrackGroupChooserState.class;
  }

  protected ArrangerTrackGroupChooserState newState() {
    return new ArrangerTrackGroupChooserState();
  }

  @Override
  public String getPath() {
    return "core/arranger";
  }

  public ObjectProperty documentParameter() {
    if (documentProperty == null) {
      // Built on the first call and cached in a static field, so every caller gets the same
      // property; its id 8820 is the key the switch methods below match for the document.
      documentProperty = new ReferenceProperty( "document", 8820, INSTANCE, "float_core.float_document", "document", true, 264 );
    }
    assert Check.check( documentProperty != null );
    return documentProperty;
  }

  public ObjectProperty trackGroupParameter() {
    if (trackGroupProperty == null) {
      // Same lazy caching as the document property; id 8821 is the key matched for the track
      // group.
      trackGroupProperty = new ReferenceProperty( "track_group", 8821, INSTANCE, "float_core.track_group", "track_group", true, 387 );
    }
    assert Check.check( trackGroupProperty != null );
    return trackGroupProperty;
  }

  protected void setStateValue( ArrangerTrackGroupChooserState state, int id, ParamModel value ) {
    assert Check.check( state != null );
    assert Check.check( id != 0 );
    // Assigns the state's fields directly rather than through its setters; ids other than 8820 and
    // 8821 go to super.setTrackValue.
    switch (id) {
      case 8820:
        state.document = (DocumentObject)value;
        break;
      case 8821:
        state.trackGroup = (TrackGroupObject)value;
        break;
      default:
        super.setTrackValue( state, id, value );
    }
  }

  public ParamModel getStateValue( ArrangerTrackGroupChooserState state, int id ) {
    assert Check.check( state != null );
    assert Check.check( id != 0 );
    // Ids 7598, 7605 and 7661 are answered by the state's own getters here, and the document and
    // track group values are cast to ParamModel on return.
    switch (id) {
      case 7598:
        return state.getFloatParam();
      case 7605:
        return state.getTrackParam();
      case 7661:
        return state.getHostParam();
      case 8820:
        return (ParamModel)state.getDocumentValue();
      case 8821:
        return (ParamModel)state.getTrackGroupValue();
      default:
        return super.getValue( state, id );
    }
  }

  public void setStateObject( ArrangerTrackGroupChooserState state, int id, ParamModel value ) {
    assert Check.check( state != null );
    assert Check.check( id != 0 );
    // Handles ids 7598, 7605, 7661 and 8821; 8820 has no case here, so a document written this way
    // reaches super.setObject.
    switch (id) {
      case 7598:
        state.setFloatParam( (FloatParamHost)value );
        break;
      case 7605:
        state.setTrackParam( (TrackParamObject)(ParamObject)value );
        break;
      case 7661:
        state.setHostParam( (FloatParamHost)value );
        break;
      case 8821:
        state.setTrackGroupValue( (TrackGroupObject)value );
        break;
      default:
        super.setObject( state, id, value );
        break;
    }
  }

  public void setStateTrackValue( ArrangerTrackGroupChooserState state, int id, ParamModel value ) {
    assert Check.check( state != null );
    assert Check.check( id != 0 );
    // Only the track group id is handled locally, through setTrackGroup; all other ids, the
    // document included, go to super.setValue.
    switch (id) {
      case 8821:
        state.setTrackGroup( (TrackGroupObject)value );
        break;
      default:
        super.setValue( state, id, value );
    }
  }

  protected void addStateListener( ArrangerTrackGroupChooserState state, int id, ChangeListener listener ) {
    assert Check.check( state != null );
    assert Check.check( id != 0 );
    // Registers the listener through the state's add method for that id; 8820 has no case, so
    // document listeners go to super.addListener.
    switch (id) {
      case 7598:
        state.addFloatListener( listener );
        break;
      case 7605:
        state.addTrackListener( listener );
        break;
      case 7661:
        state.addHostListener( listener );
        break;
      case 8821:
        state.addTrackGroupListener( listener );
        break;
      default:
        super.addListener( state, id, listener );
    }
  }

  protected void removeStateListener( ArrangerTrackGroupChooserState state, int id, ChangeListener listener ) {
    assert Check.check( state != null );
    assert Check.check( id != 0 );
    // Mirrors addStateListener case for case, so a listener is removed through the same path that
    // added it.
    switch (id) {
      case 7598:
        state.removeFloatListener( listener );
        break;
      case 7605:
        state.removeTrackListener( listener );
        break;
      case 7661:
        state.removeHostListener( listener );
        break;
      case 8821:
        state.removeTrackGroupListener( listener );
        break;
      default:
        super.removeListener( state, id, listener );
    }
  }

  @Override
  protected WidgetBase createWidget() {
    // Both createWidget and createStateParam return a fresh state from newState.
    return newState();
  }

  @Override
  protected void removeListener( LaneProvider provider, int id, ChangeListener listener ) {
    removeStateListener( (ArrangerTrackGroupChooserState)provider, id, listener );
  }

  @Override
  protected void addListener( LaneProvider provider, int id, ChangeListener listener ) {
    addStateListener( (ArrangerTrackGroupChooserState)provider, id, listener );
  }

  @Override
  public void setValue( LaneProvider provider, int id, ParamModel value ) {
    setStateTrackValue( (ArrangerTrackGroupChooserState)provider, id, value );
  }

  @Override
  public void setObject( LaneProvider provider, int id, ParamModel value ) {
    setStateObject( (ArrangerTrackGroupChooserState)provider, id, value );
  }

  @Override
  public ParamModel getValue( LaneProvider provider, int id ) {
    return getStateValue( (ArrangerTrackGroupChooserState)provider, id );
  }

  @Override
  protected void setTrackValue( LaneProvider provider, int id, ParamModel value ) {
    setStateValue( (ArrangerTrackGroupChooserState)provider, id, value );
  }

  @Override
  protected void removeListener( FloatParamHost host, int id, ChangeListener listener ) {
    removeStateListener( (ArrangerTrackGroupChooserState)host, id, listener );
  }

  @Override
  protected void addListener( FloatParamHost host, int id, ChangeListener listener ) {
    addStateListener( (ArrangerTrackGroupChooserState)host, id, listener );
  }

  @Override
  public void setValue( FloatParamHost host, int id, ParamModel value ) {
    setStateTrackValue( (ArrangerTrackGroupChooserState)host, id, value );
  }

  @Override
  public void setObject( FloatParamHost host, int id, ParamModel value ) {
    setStateObject( (ArrangerTrackGroupChooserState)host, id, value );
  }

  @Override
  public ParamModel getValue( FloatParamHost host, int id ) {
    return getStateValue( (ArrangerTrackGroupChooserState)host, id );
  }

  @Override
  protected void setTrackValue( FloatParamHost host, int id, ParamModel value ) {
    setStateValue( (ArrangerTrackGroupChooserState)host, id, value );
  }

  @Override
  protected void removeListener( ParamVisitor visitor, int id, ChangeListener listener ) {
    removeStateListener( (ArrangerTrackGroupChooserState)visitor, id, listener );
  }

  @Override
  protected void addListener( ParamVisitor visitor, int id, ChangeListener listener ) {
    addStateListener( (ArrangerTrackGroupChooserState)visitor, id, listener );
  }

  @Override
  public void setObject( ParamVisitor visitor, int id, ParamModel value ) {
    setStateTrackValue( (ArrangerTrackGroupChooserState)visitor, id, value );
  }

  @Override
  public void setTrackValue( ParamVisitor visitor, int id, ParamModel value ) {
    setStateObject( (ArrangerTrackGroupChooserState)visitor, id, value );
  }

  @Override
  protected void storeValue( ParamVisitor visitor, int id, ParamModel value ) {
    // storeValue is the visitor path to setStateValue, which writes the state's fields directly.
    setStateValue( (ArrangerTrackGroupChooserState)visitor, id, value );
  }

  @Override
  public ParamModel fetchValue( ParamVisitor visitor, int id ) {
    return getStateValue( (ArrangerTrackGroupChooserState)visitor, id );
  }

  @Override
  protected ParamModel createStateParam() {
    return newState();
  }

}
