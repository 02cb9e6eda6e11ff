package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.ramona.core.ToggleValue;

import unnamed.AbstractSetting;
import unnamed.BoolValue;
import unnamed.BooleanProperty;
import unnamed.ChangeListener;

/**
 * Preferences for usage-data collection: whether telemetry is enabled.
 */
public class TelemetryPreferences
   extends AbstractSetting<TelemetrySettings>
{
   public static final TelemetryPreferences INSTANCE = new TelemetryPreferences();
   private static BooleanProperty telemetryEnabledPref = null;

   private TelemetryPreferences( )
   {
      super( "telemetry_preferences", 3361 );
   }


   /**
    * Collects the properties of these settings into the given list.
    */
   @Override
   protected void collectSettings( List settings )
   {
      super.collectSettings( settings );
      addProperty( getTelemetryEnabledPref() , settings );
      setAttribute( "not_engine" , Boolean.TRUE );
   }


   /**
    * The settings instance of this type that the registry it is registered with keeps.
    */
   public TelemetrySettings getSettings( )
   {
      return (TelemetrySettings) getRegisteredInstance();
   }


   public BooleanProperty getTelemetryEnabledPref( )
   {
      if( telemetryEnabledPref == null )
      {
         telemetryEnabledPref = new BooleanProperty( "is_telemetry_enabled" ,
                                 14540,
                                 INSTANCE ,
                                 false ,
                                 394 );
      }
      assert AssertUtils.check( telemetryEnabledPref != null );
      return telemetryEnabledPref;
   }


   /**
    * Returns the value of this object property in the given parameters for Java boolean properties.
    */
   public boolean getBooleanValue( TelemetrySettings settings , int field )
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 14540: // is telemetry enabled
            return settings.isTelemetryEnabled();
         default: return super.getBooleanValue( settings , field );

      }
   }


   /**
    * Sets the value of this object property in the given parameters for Java boolean properties.
    */
   public void setBooleanValue( TelemetrySettings settings , int field , boolean value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 14540: // is telemetry enabled
            settings.setTelemetryEnabled( value );
            break;
         default: super.setBooleanValue( settings , field, value );

      }
   }


   /**
    * Assigns an object change listener to the given parameter.
    */
   public void updateObjectValue( TelemetrySettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 14540: // is telemetry enabled
            settings.addTelemetryEnabledListener(value);
            break;
         default: super.updateObjectValue( settings , field, value );

      }
   }


   /**
    * Replaces the object change listener of the given parameter.
    */
   public void replaceObjectValue( TelemetrySettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 14540: // is telemetry enabled
            settings.removeTelemetryEnabledListener(value);
            break;
         default: super.replaceObjectValue( settings , field, value );

      }
   }


   public BoolValue getTelemetryEnabled( )
   {
      return new ToggleValue( this , getSettings() , getTelemetryEnabledPref().getId() );
   }


   @Override
   protected com.drarovan.ramona.core.ParamModel createSettings( )
   {
      return new TelemetrySettings();
   }

}
