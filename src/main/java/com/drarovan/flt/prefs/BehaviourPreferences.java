/*
 * Registers a singleton settings type whose sixteen behaviour properties are built lazily by their
 * getter methods and collected into the setting list in a fixed order. The property values live in
 * a BehaviourSettings object. The numeric id passed to each property is also the case label that
 * the typed accessor methods switch on, both to read or write that object's fields and to add or
 * remove its change listeners, and any unknown id is handed to the superclass. The getter methods
 * near the end wrap the registered settings and one property id into ChoiceSetting, ToggleValue or
 * NumberSetting objects. Three fixed lists of choice strings serve the string properties.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.ramona.core.ToggleValue;

import unnamed.AbstractSetting;
import unnamed.BoolValue;
import unnamed.BooleanProperty;
import unnamed.ChangeListener;
import unnamed.ChoiceSetting;
import unnamed.FloatProperty;
import unnamed.NumberSetting;
import unnamed.StringProperty;

/**
 * Preferences for the program's behaviour: what opens on start, defaults for new tracks, stretch modes,
 * automatic fades, audio import, track selection, play start and resuming playback, and the sequencer latency.
 */
public class BehaviourPreferences
   extends AbstractSetting<BehaviourSettings>
{
   /**
    * INSTANCE is both the registry singleton and the owner passed to every property. It is
    * declared above the property fields, so Java initialises it first, and the null initialisers
    * below run only after its constructor has finished.
    */
   public static final BehaviourPreferences INSTANCE = new BehaviourPreferences();
   /**
    * Each of these static fields starts null and is filled on the first call of its getter. These
    * explicit null initialisers run after INSTANCE is built, so if a getter were called while the
    * constructor runs, its property would be cleared again here and rebuilt on the next call.
    */
   private static StringProperty openOnStartPref = null;
   private static BooleanProperty devicePref = null;
   private static BooleanProperty soloPref = null;
   private static BooleanProperty resumePlaybackPref = null;
   private static FloatProperty newTrackVolumePref = null;
   private static StringProperty stretchModeLongPref = null;
   private static StringProperty stretchModeShortPref = null;
   private static StringProperty stretchModeInternalPref = null;
   private static BooleanProperty autoFadeEnabledPref = null;
   private static FloatProperty autoFadeLengthPref = null;
   private static BooleanProperty audioImportStretchPref = null;
   private static BooleanProperty selectTracksPrimaryPref = null;
   private static BooleanProperty selectTracksSecondaryPref = null;
   private static BooleanProperty updatePlayStartPref = null;
   private static FloatProperty sequencerLatencyPref = null;
   private static StringProperty playheadFollowModePref = null;

   private BehaviourPreferences( )
   {
      // The key string and the number 3360 are passed to AbstractSetting unchanged. Because the
      // constructor is private, INSTANCE is the only instance.
      super( "behaviour_preferences", 3360 );
   }


   /**
    * Collects the properties of these settings into the given list.
    */
   @Override
   protected void collectSettings( List settings )
   {
      // The superclass settings are collected first, then the sixteen properties in this order.
      // Each getter creates its property if it does not exist yet, so the list never receives a
      // null property, even on the first run.
      super.collectSettings( settings );
      addProperty( getOpenOnStartPref() , settings );
      addProperty( getDevicePref() , settings );
      addProperty( getSoloPref() , settings );
      addProperty( getResumePlaybackPref() , settings );
      addProperty( getNewTrackVolumePref() , settings );
      addProperty( getStretchModeLongPref() , settings );
      addProperty( getStretchModeShortPref() , settings );
      addProperty( getStretchModeInternalPref() , settings );
      addProperty( getAutoFadeEnabledPref() , settings );
      addProperty( getAutoFadeLengthPref() , settings );
      addProperty( getAudioImportStretchPref() , settings );
      addProperty( getSelectTracksPrimaryPref() , settings );
      addProperty( getSelectTracksSecondaryPref() , settings );
      addProperty( getUpdatePlayStartPref() , settings );
      addProperty( getSequencerLatencyPref() , settings );
      addProperty( getPlayheadFollowModePref() , settings );
      // The attribute is set on this setting object after all the properties have been added to
      // the list.
      setAttribute( "not_engine" , Boolean.TRUE );
   }


   // the behaviour preferences are saved on each change and loaded at start
   @Override
   public boolean isAutoSaved( )
   {
      return true;
   }


   /**
    * The settings instance of this type that the registry it is registered with keeps.
    */
   public BehaviourSettings getSettings( )
   {
      // createSettings returns a BehaviourSettings, and this cast throws ClassCastException if the
      // registered instance is ever of another type. Each call asks the registry again instead of
      // caching the result.
      return (BehaviourSettings) getRegisteredInstance();
   }


   public StringProperty getOpenOnStartPref( )
   {
      if( openOnStartPref == null )
      {
         // The second argument, 14520, is the number that the accessor switches below match for
         // this preference. The string "nothing" equals the initial value of
         // BehaviourSettings.openOnStart and the first entry of OPEN_ON_START_CHOICES, so change
         // all three together.
         openOnStartPref = new StringProperty( "open_on_start",
                              14520,
                              INSTANCE,
                              "nothing",
                              null,
                              0,
                              Integer.MAX_VALUE,
                              394 );
      }
      // The assertion is checked only when the JVM runs with assertions enabled. It always holds
      // here, because the field was either already set or has just been assigned by the branch
      // above.
      assert AssertUtils.check( openOnStartPref != null );
      return openOnStartPref;
   }


   public BooleanProperty getDevicePref( )
   {
      if( devicePref == null )
      {
         // Each boolean property is built the same way, with its own id (here 14521) and false.
         // That false matches the initial value of the matching BehaviourSettings field.
         devicePref = new BooleanProperty( "device" ,
                                 14521,
                                 INSTANCE ,
                                 false ,
                                 394 );
      }
      assert AssertUtils.check( devicePref != null );
      return devicePref;
   }


   public BooleanProperty getSoloPref( )
   {
      if( soloPref == null )
      {
         soloPref = new BooleanProperty( "solo" ,
                                 14522,
                                 INSTANCE ,
                                 false ,
                                 394 );
      }
      assert AssertUtils.check( soloPref != null );
      return soloPref;
   }


   public BooleanProperty getResumePlaybackPref( )
   {
      if( resumePlaybackPref == null )
      {
         resumePlaybackPref = new BooleanProperty( "resume_playback" ,
                                 14523,
                                 INSTANCE ,
                                 false ,
                                 394 );
      }
      assert AssertUtils.check( resumePlaybackPref != null );
      return resumePlaybackPref;
   }


   public FloatProperty getNewTrackVolumePref( )
   {
      if( newTrackVolumePref == null )
      {
         // 1.0f lines up with the initial value 1.0 of BehaviourSettings.newTrackVolume. The
         // property is a float property, but the settings field and the double accessors below use
         // double.
         newTrackVolumePref = new FloatProperty( "new_track_volume",
                              14524,
                              INSTANCE,
                              1.0f,
                              394,
                              null,
                              null );
      }
      assert AssertUtils.check( newTrackVolumePref != null );
      return newTrackVolumePref;
   }


   public StringProperty getStretchModeLongPref( )
   {
      if( stretchModeLongPref == null )
      {
         // All three stretch mode properties use "stretch", which is the second entry of
         // STRETCH_MODE_CHOICES and the initial value of their settings fields. Their ids, 14525
         // to 14527, are consecutive.
         stretchModeLongPref = new StringProperty( "stretch_mode_long",
                              14525,
                              INSTANCE,
                              "stretch",
                              null,
                              0,
                              Integer.MAX_VALUE,
                              394 );
      }
      assert AssertUtils.check( stretchModeLongPref != null );
      return stretchModeLongPref;
   }


   public StringProperty getStretchModeShortPref( )
   {
      if( stretchModeShortPref == null )
      {
         stretchModeShortPref = new StringProperty( "stretch_mode_short",
                              14526,
                              INSTANCE,
                              "stretch",
                              null,
                              0,
                              Integer.MAX_VALUE,
                              394 );
      }
      assert AssertUtils.check( stretchModeShortPref != null );
      return stretchModeShortPref;
   }


   public StringProperty getStretchModeInternalPref( )
   {
      if( stretchModeInternalPref == null )
      {
         stretchModeInternalPref = new StringProperty( "stretch_mode_internal",
                              14527,
                              INSTANCE,
                              "stretch",
                              null,
                              0,
                              Integer.MAX_VALUE,
                              394 );
      }
      assert AssertUtils.check( stretchModeInternalPref != null );
      return stretchModeInternalPref;
   }


   // how the arranger follows the playhead: a PlayheadFollowMode's name, in lower case
   public StringProperty getPlayheadFollowModePref( )
   {
      if( playheadFollowModePref == null )
      {
         // The id 14547 lies outside the 14520 to 14534 block used by the other fifteen
         // properties, so each switch below needs its own case for it. "continuous_scroll" is the
         // middle entry of PLAYHEAD_FOLLOW_MODE_CHOICES and the initial value in
         // BehaviourSettings.
         playheadFollowModePref = new StringProperty( "playhead_follow_mode",
                              14547,
                              INSTANCE,
                              "continuous_scroll",
                              null,
                              0,
                              Integer.MAX_VALUE,
                              394 );
      }
      return playheadFollowModePref;
   }


   public BooleanProperty getAutoFadeEnabledPref( )
   {
      if( autoFadeEnabledPref == null )
      {
         autoFadeEnabledPref = new BooleanProperty( "auto_fade_enabled" ,
                                 14528,
                                 INSTANCE ,
                                 false ,
                                 394 );
      }
      assert AssertUtils.check( autoFadeEnabledPref != null );
      return autoFadeEnabledPref;
   }


   public FloatProperty getAutoFadeLengthPref( )
   {
      if( autoFadeLengthPref == null )
      {
         // 0.0f matches the initial autoFadeLength of 0.0, so a fresh settings object reports 0.0
         // through getDoubleValue for id 14529.
         autoFadeLengthPref = new FloatProperty( "auto_fade_length",
                              14529,
                              INSTANCE,
                              0.0f,
                              394,
                              null,
                              null );
      }
      assert AssertUtils.check( autoFadeLengthPref != null );
      return autoFadeLengthPref;
   }


   public BooleanProperty getAudioImportStretchPref( )
   {
      if( audioImportStretchPref == null )
      {
         audioImportStretchPref = new BooleanProperty( "audio_import_stretch" ,
                                 14530,
                                 INSTANCE ,
                                 false ,
                                 394 );
      }
      assert AssertUtils.check( audioImportStretchPref != null );
      return audioImportStretchPref;
   }


   public BooleanProperty getSelectTracksPrimaryPref( )
   {
      if( selectTracksPrimaryPref == null )
      {
         selectTracksPrimaryPref = new BooleanProperty( "select_tracks_primary" ,
                                 14531,
                                 INSTANCE ,
                                 false ,
                                 394 );
      }
      assert AssertUtils.check( selectTracksPrimaryPref != null );
      return selectTracksPrimaryPref;
   }


   public BooleanProperty getSelectTracksSecondaryPref( )
   {
      if( selectTracksSecondaryPref == null )
      {
         selectTracksSecondaryPref = new BooleanProperty( "select_tracks_secondary" ,
                                 14532,
                                 INSTANCE ,
                                 false ,
                                 394 );
      }
      assert AssertUtils.check( selectTracksSecondaryPref != null );
      return selectTracksSecondaryPref;
   }


   public BooleanProperty getUpdatePlayStartPref( )
   {
      if( updatePlayStartPref == null )
      {
         updatePlayStartPref = new BooleanProperty( "update_play_start" ,
                                 14533,
                                 INSTANCE ,
                                 false ,
                                 394 );
      }
      assert AssertUtils.check( updatePlayStartPref != null );
      return updatePlayStartPref;
   }


   public FloatProperty getSequencerLatencyPref( )
   {
      if( sequencerLatencyPref == null )
      {
         // The sequencer latency, id 14534, closes the consecutive block of ids that starts at
         // 14520. It also starts at 0.0 in BehaviourSettings.
         sequencerLatencyPref = new FloatProperty( "sequencer_latency",
                              14534,
                              INSTANCE,
                              0.0f,
                              394,
                              null,
                              null );
      }
      assert AssertUtils.check( sequencerLatencyPref != null );
      return sequencerLatencyPref;
   }


   /**
    * Returns the value of this object property in the given parameters for Java custom string properties.
    */
   public String getStringValue( BehaviourSettings settings , int field )
   {
      // Both assertions run only when assertions are enabled. Without them, a null settings object
      // fails with a NullPointerException as soon as a matching case dereferences it.
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      // Only the five string property ids have cases here. For example, 14526 returns
      // settings.getStretchModeShort(), while a boolean id such as 14521 falls through to the
      // superclass.
      switch( field )
      {
         case 14520: // open on start
            return settings.getOpenOnStart();
         case 14525: // stretch mode long
            return settings.getStretchModeLong();
         case 14526: // stretch mode short
            return settings.getStretchModeShort();
         case 14527: // stretch mode internal
            return settings.getStretchModeInternal();
         case 14547: // playhead follow mode
            return settings.getPlayheadFollowMode();
         // Any id without a case here, including ids that belong to other settings types, is
         // passed to the superclass with the same arguments.
         default: return super.getStringValue( settings , field );

      }
   }


   /**
    * Sets the value of this object property in the given parameters for Java custom string properties.
    */
   public void setStringValue( BehaviourSettings settings , int field , String value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      // The same five string ids are handled as in getStringValue. The BehaviourSettings setters
      // fire listeners only when the new value differs from the old one, so writing the current
      // value back fires nothing.
      switch( field )
      {
         case 14520: // open on start
            settings.setOpenOnStart( value );
            break;
         case 14525: // stretch mode long
            settings.setStretchModeLong( value );
            break;
         case 14526: // stretch mode short
            settings.setStretchModeShort( value );
            break;
         case 14527: // stretch mode internal
            settings.setStretchModeInternal( value );
            break;
         case 14547: // playhead follow mode
            settings.setPlayheadFollowMode( value );
            break;
         default: super.setStringValue( settings , field, value );

      }
   }


   /**
    * Returns the value of this object property in the given parameters for Java boolean properties.
    */
   public boolean getBooleanValue( BehaviourSettings settings , int field )
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      // This method handles the eight boolean property ids: 14521 to 14523, 14528 and 14530 to
      // 14533. The ids in between, 14524 and 14529, belong to float properties and are handled by
      // the double accessors instead.
      switch( field )
      {
         case 14521: // device
            return settings.isDevice();
         case 14522: // solo
            return settings.isSolo();
         case 14523: // resume playback
            return settings.isResumePlayback();
         case 14528: // auto fade enabled
            return settings.isAutoFadeEnabled();
         case 14530: // audio import stretch
            return settings.isAudioImportStretch();
         case 14531: // select tracks primary
            return settings.isSelectTracksPrimary();
         case 14532: // select tracks secondary
            return settings.isSelectTracksSecondary();
         case 14533: // update play start
            return settings.isUpdatePlayStart();
         default: return super.getBooleanValue( settings , field );

      }
   }


   /**
    * Sets the value of this object property in the given parameters for Java boolean properties.
    */
   public void setBooleanValue( BehaviourSettings settings , int field , boolean value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      // Each case writes through the matching setter. A real change therefore fires that
      // property's listeners with the new and old values, after the field has been updated.
      switch( field )
      {
         case 14521: // device
            settings.setDevice( value );
            break;
         case 14522: // solo
            settings.setSolo( value );
            break;
         case 14523: // resume playback
            settings.setResumePlayback( value );
            break;
         case 14528: // auto fade enabled
            settings.setAutoFadeEnabled( value );
            break;
         case 14530: // audio import stretch
            settings.setAudioImportStretch( value );
            break;
         case 14531: // select tracks primary
            settings.setSelectTracksPrimary( value );
            break;
         case 14532: // select tracks secondary
            settings.setSelectTracksSecondary( value );
            break;
         case 14533: // update play start
            settings.setUpdatePlayStart( value );
            break;
         default: super.setBooleanValue( settings , field, value );

      }
   }


   /**
    * Assigns an object change listener to the given parameter.
    */
   public void updateObjectValue( BehaviourSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      // Listener registration is split by property type. This method and replaceObjectValue cover
      // the eight boolean ids, while setObjectValue and storeObjectValue cover the eight string
      // and float ids. Here each case adds the listener to that property's dispatcher.
      switch( field )
      {
         case 14521: // device
            settings.addDeviceListener(value);
            break;
         case 14522: // solo
            settings.addSoloListener(value);
            break;
         case 14523: // resume playback
            settings.addResumePlaybackListener(value);
            break;
         case 14528: // auto fade enabled
            settings.addAutoFadeEnabledListener(value);
            break;
         case 14530: // audio import stretch
            settings.addAudioImportStretchListener(value);
            break;
         case 14531: // select tracks primary
            settings.addSelectTracksPrimaryListener(value);
            break;
         case 14532: // select tracks secondary
            settings.addSelectTracksSecondaryListener(value);
            break;
         case 14533: // update play start
            settings.addUpdatePlayStartListener(value);
            break;
         default: super.updateObjectValue( settings , field, value );

      }
   }


   /**
    * Replaces the object change listener of the given parameter.
    */
   public void replaceObjectValue( BehaviourSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      // Each case removes the given listener from that boolean property's dispatcher, the
      // counterpart of updateObjectValue for the same id. A non-boolean id goes to the superclass.
      switch( field )
      {
         case 14521: // device
            settings.removeDeviceListener(value);
            break;
         case 14522: // solo
            settings.removeSoloListener(value);
            break;
         case 14523: // resume playback
            settings.removeResumePlaybackListener(value);
            break;
         case 14528: // auto fade enabled
            settings.removeAutoFadeEnabledListener(value);
            break;
         case 14530: // audio import stretch
            settings.removeAudioImportStretchListener(value);
            break;
         case 14531: // select tracks primary
            settings.removeSelectTracksPrimaryListener(value);
            break;
         case 14532: // select tracks secondary
            settings.removeSelectTracksSecondaryListener(value);
            break;
         case 14533: // update play start
            settings.removeUpdatePlayStartListener(value);
            break;
         default: super.replaceObjectValue( settings , field, value );

      }
   }


   /**
    * Returns the value of this object property in the given parameters for Java double properties.
    */
   public double getDoubleValue( BehaviourSettings settings , int field )
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      // Three ids read double fields. On a fresh settings object, 14524 returns 1.0, and 14529 and
      // 14534 return 0.0.
      switch( field )
      {
         case 14524: // new track volume
            return settings.getNewTrackVolume();
         case 14529: // auto fade length
            return settings.getAutoFadeLength();
         case 14534: // sequencer latency
            return settings.getSequencerLatency();
         default: return super.getDoubleValue( settings , field );

      }
   }


   /**
    * Sets the value of this object property in the given parameters for Java double properties.
    */
   public void setDoubleValue( BehaviourSettings settings , int field , double value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      // The double is stored as given, with no range check in this code. Because the setter
      // compares with ==, writing 0.0 over -0.0, or the reverse, fires no listener.
      switch( field )
      {
         case 14524: // new track volume
            settings.setNewTrackVolume( value );
            break;
         case 14529: // auto fade length
            settings.setAutoFadeLength( value );
            break;
         case 14534: // sequencer latency
            settings.setSequencerLatency( value );
            break;
         default: super.setDoubleValue( settings , field, value );

      }
   }


   /**
    * Assigns an object change listener to the given parameter.
    */
   public void setObjectValue( BehaviourSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      // Each case adds the listener for one of the five string properties or three float
      // properties. A boolean id such as 14521 is not matched here and goes to the superclass, not
      // to updateObjectValue.
      switch( field )
      {
         case 14520: // open on start
            settings.addOpenOnStartListener(value);
            break;
         case 14524: // new track volume
            settings.addNewTrackVolumeListener(value);
            break;
         case 14525: // stretch mode long
            settings.addStretchModeLongListener(value);
            break;
         case 14526: // stretch mode short
            settings.addStretchModeShortListener(value);
            break;
         case 14527: // stretch mode internal
            settings.addStretchModeInternalListener(value);
            break;
         case 14529: // auto fade length
            settings.addAutoFadeLengthListener(value);
            break;
         case 14534: // sequencer latency
            settings.addSequencerLatencyListener(value);
            break;
         case 14547: // playhead follow mode
            settings.addPlayheadFollowModeListener(value);
            break;
         default: super.setObjectValue( settings , field, value );

      }
   }


   /**
    * Stores the given object change listener for the given parameter.
    */
   public void storeObjectValue( BehaviourSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      // Each case removes the listener from the same dispatcher that setObjectValue adds to for
      // that id.
      switch( field )
      {
         case 14520: // open on start
            settings.removeOpenOnStartListener(value);
            break;
         case 14524: // new track volume
            settings.removeNewTrackVolumeListener(value);
            break;
         case 14525: // stretch mode long
            settings.removeStretchModeLongListener(value);
            break;
         case 14526: // stretch mode short
            settings.removeStretchModeShortListener(value);
            break;
         case 14527: // stretch mode internal
            settings.removeStretchModeInternalListener(value);
            break;
         case 14529: // auto fade length
            settings.removeAutoFadeLengthListener(value);
            break;
         case 14534: // sequencer latency
            settings.removeSequencerLatencyListener(value);
            break;
         case 14547: // playhead follow mode
            settings.removePlayheadFollowModeListener(value);
            break;
         default: super.storeObjectValue( settings , field, value );

      }
   }


   /** The choices of what opens on start. */
   public static final List<String> OPEN_ON_START_CHOICES = List.of( "nothing" , "last_project" , "new_project" );

   /** The choices of the stretch modes. */
   public static final List<String> STRETCH_MODE_CHOICES = List.of( "repitch" , "stretch" );

   /** The choices of how the arranger follows the playhead. */
   public static final List<String> PLAYHEAD_FOLLOW_MODE_CHOICES = List.of( "off" , "continuous_scroll" , "page_scroll" );


   public ChoiceSetting getOpenOnStart( )
   {
      // Each call builds a new ChoiceSetting over the current registered settings and the
      // property's id, so callers get a fresh wrapper every time. The choice list is the immutable
      // List.of above.
      return new ChoiceSetting( this , getSettings() , getOpenOnStartPref().getId() , OPEN_ON_START_CHOICES );
   }


   public BoolValue getDeviceSetting( )
   {
      // The boolean properties are wrapped in ToggleValue objects and returned as BoolValue. As
      // with the choice getters, the property getter creates the property on demand before its id
      // is read.
      return new ToggleValue( this , getSettings() , getDevicePref().getId() );
   }


   public BoolValue getSoloSetting( )
   {
      return new ToggleValue( this , getSettings() , getSoloPref().getId() );
   }


   public BoolValue getResumePlayback( )
   {
      return new ToggleValue( this , getSettings() , getResumePlaybackPref().getId() );
   }


   public NumberSetting getNewTrackVolume( )
   {
      // The three float properties are wrapped in NumberSetting objects in the same way, with one
      // new wrapper per call.
      return new NumberSetting( this , getSettings() , getNewTrackVolumePref().getId() );
   }


   public ChoiceSetting getStretchModeLong( )
   {
      // The three stretch mode settings share STRETCH_MODE_CHOICES, so a mode added there is
      // offered for all three at once.
      return new ChoiceSetting( this , getSettings() , getStretchModeLongPref().getId() , STRETCH_MODE_CHOICES );
   }


   public ChoiceSetting getStretchModeShort( )
   {
      return new ChoiceSetting( this , getSettings() , getStretchModeShortPref().getId() , STRETCH_MODE_CHOICES );
   }


   public ChoiceSetting getStretchModeInternal( )
   {
      return new ChoiceSetting( this , getSettings() , getStretchModeInternalPref().getId() , STRETCH_MODE_CHOICES );
   }


   public ChoiceSetting getPlayheadFollowMode( )
   {
      // The choice strings are lower case. BehaviourSettings.getPlayheadFollowModeValue
      // upper-cases the stored string before the enum lookup, so "page_scroll" is looked up as
      // PAGE_SCROLL.
      return new ChoiceSetting( this , getSettings() , getPlayheadFollowModePref().getId() , PLAYHEAD_FOLLOW_MODE_CHOICES );
   }


   public BoolValue getAutoFadeEnabled( )
   {
      return new ToggleValue( this , getSettings() , getAutoFadeEnabledPref().getId() );
   }


   public NumberSetting getAutoFadeLength( )
   {
      return new NumberSetting( this , getSettings() , getAutoFadeLengthPref().getId() );
   }


   public ToggleValue getAudioImportStretch( )
   {
      // This getter declares ToggleValue as its return type, where the other boolean getters
      // declare BoolValue. Those getters show that a ToggleValue is usable as a BoolValue.
      return new ToggleValue( this , getSettings() , getAudioImportStretchPref().getId() );
   }


   public BoolValue getSelectTracksPrimary( )
   {
      return new ToggleValue( this , getSettings() , getSelectTracksPrimaryPref().getId() );
   }


   public BoolValue getSelectTracksSecondary( )
   {
      return new ToggleValue( this , getSettings() , getSelectTracksSecondaryPref().getId() );
   }


   public BoolValue getUpdatePlayStart( )
   {
      return new ToggleValue( this , getSettings() , getUpdatePlayStartPref().getId() );
   }


   public NumberSetting getSequencerLatency( )
   {
      return new NumberSetting( this , getSettings() , getSequencerLatencyPref().getId() );
   }


   @Override
   protected com.drarovan.ramona.core.ParamModel createSettings( )
   {
      // A fresh settings object carries the defaults from the BehaviourSettings field
      // initialisers, which match the values given to the properties above.
      return new BehaviourSettings();
   }

}
