package com.drarovan.flt.prefs;

import java.util.List;

import unnamed.AbstractSetting;
import unnamed.BooleanProperty;
import unnamed.ChangeListener;
import unnamed.StringProperty;

/**
 * Preferences for update notifications: the latest skipped version and whether pre-releases
 * are wanted.
 */
public class NotificationPreferences
   extends AbstractSetting<NotificationSettings>
{
   /**
    * Built before the static property fields below get their explicit null, because static
    * initializers run in textual order. A property created during this construction would be
    * cleared again.
    */
   public static final NotificationPreferences INSTANCE = new NotificationPreferences();

   private static StringProperty skippedVersionPref = null;
   private static BooleanProperty preReleasesPref = null;

   private NotificationPreferences( )
   {
      super( "notification_preferences", 3359 );
   }

   @Override
   public void registerSettings( )
   {
      // Properties are added directly to the registry's list, so registration is complete when
      // this returns.
      collectSettings( getSettingsDomain().getRegistry().getPropertyList() );
   }

   /**
    * Collects the properties of these settings into the given list.
    */
   @Override
   protected void collectSettings( List settings )
   {
      // Base properties come first, then the skipped version and the pre-release flag, in that
      // order.
      super.collectSettings( settings );
      addProperty( this.getSkippedVersionPref(), settings );
      addProperty( this.getPreReleasesPref(), settings );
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
      return NotificationSettings.class;
   }

   protected NotificationSettings newSettings( )
   {
      return new NotificationSettings();
   }

   @Override
   public boolean isAutoSaved( )
   {
      // Auto-saving is on even though isEnabled always returns false.
      return true;
   }

   /**
    * Returns the default notification settings.
    */
   public NotificationSettings getDefault( )
   {
      // Both this and getSettingsInstance return the result of NotificationSettings.defaults().
      return NotificationSettings.defaults();
   }

   @Override
   public boolean isEnabled( )
   {
      return false;
   }

   public StringProperty getSkippedVersionPref( )
   {
      // The field is static, so this. reaches the single shared copy. The constructor is private,
      // so INSTANCE is the only owner that is ever passed in.
      if (this.skippedVersionPref == null) {
         this.skippedVersionPref = new StringProperty(
            "latest_skipped_version",
            9928,
            this.INSTANCE,
            "",
            null,
            0,
            Integer.MAX_VALUE,
            394 );
      }
      // This check runs only when assertions are enabled.
      assert AssertUtils.check( this.skippedVersionPref != null );
      return this.skippedVersionPref;
   }

   public BooleanProperty getPreReleasesPref( )
   {
      if (this.preReleasesPref == null) {
         this.preReleasesPref = new BooleanProperty(
            "wants_pre_releases",
            11690,
            this.INSTANCE ,
            false ,
            394 );
      }
      assert AssertUtils.check( this.preReleasesPref != null );
      return this.preReleasesPref;
   }

   /**
    * Writes the value of a string field directly into the settings object, without broadcasting
    * any messages.
    */
   protected void storeStringField( NotificationSettings settings , int field , String object )
   {
      assert AssertUtils.check( settings != null );
      // Zero is never a valid field id. Ids other than 9928 go to the superclass.
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 9928: // latest skipped version
            settings.skippedVersion = object;
            break;
         default:
            super.storeStringField( settings  , field , object );
      }
   }

   /**
    * Returns the value of this object property in the given parameters for Java custom string properties.
    */
   public String getStringValue( NotificationSettings settings , int field )
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 9928: // latest skipped version
            return settings.getSkippedVersion();
         default: return super.getStringValue( settings , field );

      }

   }

   /**
    * Sets the value of this object property in the given parameters for Java custom string properties.
    */
   public void setStringValue( NotificationSettings settings , int field , String value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 9928: // latest skipped version
            settings.setSkippedVersion( value );
            break;
         default: super.setStringValue( settings  ,field, value );

      }
   }

   /**
    * Updates the value of this object property in the given parameters for Java custom string properties.
    */
   public void updateStringValue( NotificationSettings settings , int field , String value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 9928: // latest skipped version
            settings.updateSkippedVersion( value );
            break;
         default: super.updateStringValue( settings  ,field, value );

      }
   }

   /**
    * Assigns an object change listener to the given parameter.
    */
   public void setObjectValue( NotificationSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 9928: // latest skipped version
            settings.setSkippedVersionListener(value);
            break;
         default: super.setObjectValue( settings  ,field, value );

      }
   }

   /**
    * Stores the given object change listener for the given parameter.
    */
   public void storeObjectValue( NotificationSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 9928: // latest skipped version
            settings.storeSkippedVersionListener(value);
            break;
         default: super.storeObjectValue( settings  ,field, value );

      }
   }

   /**
    * Writes the value of a boolean field directly into the settings object, without broadcasting
    * any messages.
    */
   protected void storeBooleanField( NotificationSettings settings , int field , boolean object )
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      // Only 11690 is handled here. The string id 9928 is never routed through the boolean
      // accessors.
      switch( field )
      {
         case 11690: // wants pre-releases
            settings.preReleases = object;
            break;
         default:
            super.storeBooleanField( settings , field , object );
      }
   }

   /**
    * Returns the value of this object property in the given parameters for Java boolean properties.
    */
   public boolean getBooleanValue( NotificationSettings settings , int field )
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 11690: // wants pre-releases
            return settings.isPreReleases();
         default: return super.getBooleanValue( settings , field );

      }
   }

   /**
    * Sets the value of this object property in the given parameters for Java boolean properties.
    */
   public void setBooleanValue( NotificationSettings settings , int field , boolean value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 11690: // wants pre-releases
            settings.setPreReleases( value );
            break;
         default: super.setBooleanValue( settings  ,field, value );

      }
   }

   /**
    * Updates the value of this object property in the given parameters for Java boolean properties.
    */
   public void updateBooleanValue( NotificationSettings settings , int field , boolean value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 11690: // wants pre-releases
            settings.updatePreReleases( value );
            break;
         default: super.updateBooleanValue( settings  ,field, value );

      }
   }

   /**
    * Assigns an object change listener to the given parameter.
    */
   public void updateObjectValue( NotificationSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      // For the boolean id, listeners arrive through updateObjectValue and replaceObjectValue. The
      // string id 9928 uses setObjectValue and storeObjectValue.
      switch( field )
      {
         case 11690: // wants pre-releases
            settings.setPreReleasesListener(value);
            break;
         default: super.updateObjectValue( settings  ,field, value );

      }
   }

   /**
    * Replaces the object change listener of the given parameter.
    */
   public void replaceObjectValue( NotificationSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 11690: // wants pre-releases
            settings.storePreReleasesListener(value);
            break;
         default: super.replaceObjectValue( settings  ,field, value );

      }
   }

   /**
    * Whether notifications (of new versions, pre-releases included) are wanted, as a value of the settings
    * instance of the registry these preferences are registered with.
    */
   public com.drarovan.ramona.core.ToggleValue getShowNotifications( )
   {
      // The toggle is bound to the wants_pre_releases id (11690) and reads the registered
      // instance, not the defaults returned by getSettingsInstance.
      return new com.drarovan.ramona.core.ToggleValue( this , getRegisteredInstance() , getPreReleasesPref().getId() );
   }

   @Override
   public com.drarovan.ramona.core.ParamModel getSettingsInstance( )
   {
      // Returns the defaults rather than the registered instance, so changes made through the
      // registry are not visible here.
      return getDefault();
   }

   @Override
   protected com.drarovan.ramona.core.ParamModel createSettings( )
   {
      // Delegating here means both entry points create settings the same way.
      return this.newSettings();
   }

}
