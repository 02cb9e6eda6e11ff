/*
 * Receives the result of the template file chooser. A chosen file is stored in the template
 * preferences and the name field is refreshed, while cancelling leaves both unchanged.
 */
package unnamed;

import com.drarovan.flt.prefs.TemplatePreferences;
import java.io.File;

class TemplateBrowserCallback implements FileChooserCallback {
    final TemplatePreferences preferences;
    final FileNameField browser;
    final PreferencesPanel owner;

    TemplateBrowserCallback(PreferencesPanel owner, TemplatePreferences preferences, FileNameField browser) {
        this.owner = owner;
        this.preferences = preferences;
        this.browser = browser;
    }

    @Override
    public void fileChosen(File file) {
        preferences.setTemplateFile(file);
        // The name is read back after setTemplateFile, so the field shows what the preferences now
        // hold.
        browser.setText(preferences.getTemplateName());
    }

    @Override
    public void cancelled() {
        // nothing needs to be done
    }

    @Override
    public String getTitleKey() {
        return "popup_browser.template_to_use";
    }
}
