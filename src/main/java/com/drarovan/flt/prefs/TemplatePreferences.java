package com.drarovan.flt.prefs;

import java.io.File;
import java.util.List;

import com.drarovan.ramona.core.ToggleValue;

import unnamed.AbstractSetting;
import unnamed.BoolValue;
import unnamed.BooleanProperty;
import unnamed.ChangeListener;
import unnamed.StringProperty;

/**
 * Preferences for new projects: whether they start from a template, and the template file.
 */
public class TemplatePreferences
   extends AbstractSetting<TemplateSettings>
{
   public static final TemplatePreferences INSTANCE = new TemplatePreferences();
   private static BooleanProperty useTemplatePref = null;
   private static StringProperty templateFilePref = null;

   private TemplatePreferences( )
   {
      super( "template_preferences", 3362 );
   }


   /**
    * Collects the properties of these settings into the given list.
    */
   @Override
   protected void collectSettings( List settings )
   {
      super.collectSettings( settings );
      addProperty( getUseTemplatePref() , settings );
      addProperty( getTemplateFilePref() , settings );
      setAttribute( "not_engine" , Boolean.TRUE );
   }


   /**
    * The settings instance of this type that the registry it is registered with keeps.
    */
   public TemplateSettings getSettings( )
   {
      return (TemplateSettings) getRegisteredInstance();
   }


   public BooleanProperty getUseTemplatePref( )
   {
      if( useTemplatePref == null )
      {
         useTemplatePref = new BooleanProperty( "use_template" ,
                                 14545,
                                 INSTANCE ,
                                 false ,
                                 394 );
      }
      assert AssertUtils.check( useTemplatePref != null );
      return useTemplatePref;
   }


   public StringProperty getTemplateFilePref( )
   {
      if( templateFilePref == null )
      {
         templateFilePref = new StringProperty( "template_file",
                              14546,
                              INSTANCE,
                              null,
                              null,
                              0,
                              Integer.MAX_VALUE,
                              394 );
      }
      assert AssertUtils.check( templateFilePref != null );
      return templateFilePref;
   }


   /**
    * Returns the value of this object property in the given parameters for Java custom string properties.
    */
   public String getStringValue( TemplateSettings settings , int field )
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 14546: // template file
            return settings.getTemplateFile();
         default: return super.getStringValue( settings , field );

      }
   }


   /**
    * Sets the value of this object property in the given parameters for Java custom string properties.
    */
   public void setStringValue( TemplateSettings settings , int field , String value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 14546: // template file
            settings.setTemplateFile( value );
            break;
         default: super.setStringValue( settings , field, value );

      }
   }


   /**
    * Returns the value of this object property in the given parameters for Java boolean properties.
    */
   public boolean getBooleanValue( TemplateSettings settings , int field )
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 14545: // use template
            return settings.isUseTemplate();
         default: return super.getBooleanValue( settings , field );

      }
   }


   /**
    * Sets the value of this object property in the given parameters for Java boolean properties.
    */
   public void setBooleanValue( TemplateSettings settings , int field , boolean value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 14545: // use template
            settings.setUseTemplate( value );
            break;
         default: super.setBooleanValue( settings , field, value );

      }
   }


   /**
    * Assigns an object change listener to the given parameter.
    */
   public void updateObjectValue( TemplateSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 14545: // use template
            settings.addUseTemplateListener(value);
            break;
         default: super.updateObjectValue( settings , field, value );

      }
   }


   /**
    * Replaces the object change listener of the given parameter.
    */
   public void replaceObjectValue( TemplateSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 14545: // use template
            settings.removeUseTemplateListener(value);
            break;
         default: super.replaceObjectValue( settings , field, value );

      }
   }


   /**
    * Assigns an object change listener to the given parameter.
    */
   public void setObjectValue( TemplateSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 14546: // template file
            settings.addTemplateFileListener(value);
            break;
         default: super.setObjectValue( settings , field, value );

      }
   }


   /**
    * Stores the given object change listener for the given parameter.
    */
   public void storeObjectValue( TemplateSettings settings , int field , ChangeListener value)
   {
      assert AssertUtils.check( settings != null );
      assert AssertUtils.check( field  != 0 );
      switch( field )
      {
         case 14546: // template file
            settings.removeTemplateFileListener(value);
            break;
         default: super.storeObjectValue( settings , field, value );

      }
   }


   public BoolValue getUseTemplate( )
   {
      return new ToggleValue( this , getSettings() , getUseTemplatePref().getId() );
   }


   /**
    * The name of the template file, empty when none is set.
    */
   public String getTemplateName( )
   {
      String path = getSettings().getTemplateFile();
      return path == null ? "" : new File( path ).getName();
   }


   /**
    * Sets the template file (null: none).
    */
   public void setTemplateFile( File file )
   {
      getSettings().setTemplateFile( file == null ? null : file.getPath() );
   }


   @Override
   protected com.drarovan.ramona.core.ParamModel createSettings( )
   {
      return new TemplateSettings();
   }

}
