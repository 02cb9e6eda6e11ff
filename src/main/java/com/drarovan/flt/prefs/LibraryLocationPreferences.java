package com.drarovan.flt.prefs;

import java.util.List;

import unnamed.AbstractSetting;
import unnamed.BooleanProperty;
import unnamed.ChangeListener;
import unnamed.StringProperty;

/**
 * Singleton holding the library-location properties: label (id 3442), path (3443) and the
 * auto-update flag (3444). Every typed accessor below switches on these ids and hands any other id
 * to the superclass, so an id may appear in only one accessor family.
 */
public class LibraryLocationPreferences
   extends AbstractSetting<LibraryLocationSettings>
{
   /**
    * Static initializers run in textual order, so INSTANCE is built before the property fields
    * below get their explicit null. A property created during this construction would be cleared
    * again and re-created on its next access.
    */
   public static final LibraryLocationPreferences INSTANCE = new LibraryLocationPreferences();
   private static StringProperty labelPref               = null;
   private static StringProperty pathPref                = null;
   private static BooleanProperty autoUpdatePref         = null;

   private LibraryLocationPreferences( )
   {
      super( "library_location_configuration", 720 );
   }


   @Override
   public void registerSettings( )
   {
      // Properties go straight into the registry's own list, so they are registered as soon as
      // this returns.
      collectSettings( getSettingsDomain().getRegistry().getPropertyList() );
   }


   /**
    * Collects the properties of these settings into the given list.
    */
   @Override
   protected void collectSettings( List settings )
   {
      // The base properties are collected first, so these three follow them in the list in this
      // order.
      super.collectSettings( settings );
      addProperty( getLabelPref() , settings );
      addProperty( getPathPref() , settings );
      addProperty( getAutoUpdatePref() , settings );
      // The attribute is set only after all three properties have been added.
      setAttribute( "not_engine" , Boolean.TRUE );
   }


   @Override
   public void reset( )
   {
      super.reset();
   }


   @Override
   public Class getSettingsClass( )
   {
      return LibraryLocationSettings.class;
   }


   /**
    * Each call returns a new settings object, and createSettings depends on that.
    */
   protected LibraryLocationSettings newSettings( )
   {
      return new LibraryLocationSettings();
   }


   @Override
   public boolean isEnabled( )
   {
      // Always reports disabled, whatever values are stored.
      return false;
   }


   public StringProperty getLabelPref( )
   {
      // Created on first call and then shared. The owner argument is INSTANCE, so this must not
      // run before INSTANCE is assigned, or the property gets a null owner.
      if( labelPref == null )
      {
         // The id 3442 must match the label cases in the string accessors below.
         labelPref = new StringProperty( "label",
                              3442,
                              INSTANCE,
                              null,
                              null,
                              0,
                              Integer.MAX_VALUE,
                              394 );
      }
      // This check runs only when assertions are enabled.
      assert AssertUtils.check( labelPref != null );
      return labelPref;
   }


   public StringProperty getPathPref( )
   {
      if( pathPref == null )
      {
         // The id 3443 must match the path cases in the string accessors below.
         pathPref = new StringProperty( "library_location_path",
                              3443,
                              INSTANCE,
                              null,
                              null,
                              0,
                              Integer.MAX_VALUE,
                              394 );
      }
      assert AssertUtils.check( pathPref != null );
      return pathPref;
   }


   public BooleanProperty getAutoUpdatePref( )
   {
      if( autoUpdatePref == null )
      {
         // 3444 is the only id the boolean accessors of this class handle themselves.
         autoUpdatePref = new BooleanProperty( "should_update_automatically" ,
                                               3444,
                                               INSTANCE ,
                                               true ,
                                               394 );
      }
      assert AssertUtils.check( autoUpdatePref != null );
      return autoUpdatePref;
   }


   /**
    * Writes the value of a string field directly into the settings object, without broadcasting
    * any messages.
    */
   protected void storeStringField( LibraryLocationSettings settings , int field , String object )
   {
      assert AssertUtils.check( settings != null );
      // Zero is never a valid field id. Any id not listed here is passed up unchanged.
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 3442: // label
            settings.label = object;
            break;
         case 3443: // path
            settings.path = object;
            break;
         default:
            super.storeStringField( settings  , field , object );
      }
   }


   /**
    * Returns the value of this object property in the given parameters for Java custom string properties.
    */
   public String getStringValue( LibraryLocationSettings settings , int field )
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 3442: // label
            return settings.getLabel();
         case 3443: // path
            return settings.getPath();
         default: return super.getStringValue( settings , field );

      }

   }


   /**
    * Sets the value of this object property in the given parameters for Java custom string properties.
    */
   public void setStringValue( LibraryLocationSettings settings , int field , String value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 3442: // label
            settings.setLabel( value );
            break;
         case 3443: // path
            settings.setPath( value );
            break;
         default: super.setStringValue( settings  ,field, value );

      }
   }


   /**
    * Updates the value of this object property in the given parameters for Java custom string properties.
    */
   public void updateStringValue( LibraryLocationSettings settings , int field , String value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 3442: // label
            settings.updateLabel( value );
            break;
         case 3443: // path
            settings.updatePath( value );
            break;
         default: super.updateStringValue( settings  ,field, value );

      }
   }


   /**
    * Assigns an object change listener to the given parameter.
    */
   public void setObjectValue( LibraryLocationSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         // String ids take listeners through setObjectValue and storeObjectValue. The boolean id
         // 3444 uses updateObjectValue and replaceObjectValue instead.
         case 3442: // label
            settings.setLabelListener(value);
            break;
         case 3443: // path
            settings.setPathListener(value);
            break;
         default: super.setObjectValue( settings  ,field, value );

      }
   }


   /**
    * Stores the given object change listener for the given parameter.
    */
   public void storeObjectValue( LibraryLocationSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 3442: // label
            settings.storeLabelListener(value);
            break;
         case 3443: // path
            settings.storePathListener(value);
            break;
         default: super.storeObjectValue( settings  ,field, value );

      }
   }


   /**
    * Writes the value of a boolean field directly into the settings object, without broadcasting
    * any messages.
    */
   protected void storeBooleanField( LibraryLocationSettings settings , int field , boolean object )
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 3444: // should update automatically
            settings.autoUpdate = object;
            break;
         default:
            super.storeBooleanField( settings , field , object );
      }
   }


   /**
    * Returns the value of this object property in the given parameters for Java boolean properties.
    */
   public boolean getBooleanValue( LibraryLocationSettings settings , int field )
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 3444: // should update automatically
            return settings.isAutoUpdate();
         default: return super.getBooleanValue( settings , field );

      }
   }


   /**
    * Sets the value of this object property in the given parameters for Java boolean properties.
    */
   public void setBooleanValue( LibraryLocationSettings settings , int field , boolean value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 3444: // should update automatically
            settings.setAutoUpdate( value );
            break;
         default: super.setBooleanValue( settings  ,field, value );

      }
   }


   /**
    * Updates the value of this object property in the given parameters for Java boolean properties.
    */
   public void updateBooleanValue( LibraryLocationSettings settings , int field , boolean value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 3444: // should update automatically
            settings.updateAutoUpdate( value );
            break;
         default: super.updateBooleanValue( settings  ,field, value );

      }
   }


   /**
    * Assigns an object change listener to the given parameter.
    */
   public void updateObjectValue( LibraryLocationSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 3444: // should update automatically
            settings.updateAutoUpdateListener(value);
            break;
         default: super.updateObjectValue( settings  ,field, value );

      }
   }


   /**
    * Replaces the object change listener of the given parameter.
    */
   public void replaceObjectValue( LibraryLocationSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 3444: // should update automatically
            settings.replaceAutoUpdateListener(value);
            break;
         default: super.replaceObjectValue( settings  ,field, value );

      }
   }


   @Override
   protected com.drarovan.ramona.core.ParamModel createSettings( )
   {
      // Delegating here means both entry points create settings the same way.
      return this.newSettings();
   }

}
