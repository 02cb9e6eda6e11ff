/*
 * Describes the service settings to the settings framework as one integer property, the port. It
 * maps the port's field id to ServiceSettings' getter and setter. The single INSTANCE creates the
 * property lazily, and collectSettings adds it after the superclass's own properties. Field ids
 * other than 14548 go to the superclass, and createSettings supplies a new ServiceSettings holding
 * DEFAULT_PORT.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import unnamed.AbstractSetting;
import unnamed.IntegerProperty;

/**
 * Preferences of the program's services: the loopback port the service host listens on.
 * The type and property ids and the default port are the program's own.
 */
public class ServicePreferences
   extends AbstractSetting<ServiceSettings>
{
   public static final ServicePreferences INSTANCE = new ServicePreferences();
   private static IntegerProperty portPref = null;

   private ServicePreferences( )
   {
      super( "service_preferences", 3363 );
   }


   @Override
   protected void collectSettings( List settings )
   {
      super.collectSettings( settings );
      addProperty( getPortPref() , settings );
   }


   public IntegerProperty getPortPref( )
   {
      if( portPref == null )
      {
         // Field id 14548 is the id that both switches below match. The default comes from
         // ServiceSettings.DEFAULT_PORT (47310), and the bounds 0 and 65535 are the same ones
         // setPort enforces.
         portPref = new IntegerProperty( "service_port" , 14548 , INSTANCE , ServiceSettings.DEFAULT_PORT , 394 , 0 , 65535 );
      }
      return portPref;
   }


   @Override
   public int getIntField( com.drarovan.ramona.core.ParamModel settings , int field )
   {
      switch( field )
      {
         case 14548: // service port
            // The cast is needed because this override takes a plain ParamModel.
            return ((ServiceSettings) settings).getPort();
         default: return super.getIntField( settings , field );
      }
   }


   @Override
   public void setIntValue( ServiceSettings settings , int field , int value )
   {
      switch( field )
      {
         case 14548: // service port
            // setPort throws IllegalArgumentException for values outside 0 to 65535; for example,
            // 70000 is rejected and the port keeps its old value.
            settings.setPort( value );
            break;
         default: super.setIntValue( settings , field , value );
      }
   }


   @Override
   protected com.drarovan.ramona.core.ParamModel createSettings( )
   {
      return new ServiceSettings();
   }

}
