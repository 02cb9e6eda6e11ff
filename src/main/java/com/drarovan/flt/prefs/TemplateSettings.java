/*
 * Holds two settings, whether to use a template and the template file's path, each with its own
 * listener dispatcher. A setter stores the new value and notifies only that property's listeners,
 * and only when the value actually differs. The notice carries a reference to this object and the
 * matching preference from TemplatePreferences.INSTANCE, plus the new and old values.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.PropertyRef;

import unnamed.ChangeDispatcher;
import unnamed.ChangeListener;

/**
 * The settings of {@link TemplatePreferences}: one field for each of its properties.
 */
public class TemplateSettings extends ParamModel {
    boolean useTemplate = false;
    String templateFile = null;
    private final ChangeDispatcher useTemplateListeners = new ChangeDispatcher();
    private final ChangeDispatcher templateFileListeners = new ChangeDispatcher();

    public boolean isUseTemplate() {
        return useTemplate;
    }

    public void setUseTemplate(boolean useTemplate) {
        boolean old = this.useTemplate;
        // An equal value fires nothing, so setting the current value again notifies no listener.
        if (!(useTemplate == old)) {
            // The field is updated before firing, so listeners that call the getter see the new
            // value.
            this.useTemplate = useTemplate;
            useTemplateListeners.fireValueChanged(new PropertyRef(this, TemplatePreferences.INSTANCE.getUseTemplatePref()), useTemplate, old);
        }
    }

    public void addUseTemplateListener(ChangeListener listener) {
        useTemplateListeners.addListener(listener);
    }

    public void removeUseTemplateListener(ChangeListener listener) {
        useTemplateListeners.removeListener(listener);
    }

    public String getTemplateFile() {
        return templateFile;
    }

    public void setTemplateFile(String templateFile) {
        String old = this.templateFile;
        // Objects.equals treats two nulls as equal, so clearing an already null path fires
        // nothing, while null to a path fires with old value null.
        if (!(java.util.Objects.equals(templateFile, old))) {
            this.templateFile = templateFile;
            templateFileListeners.fireValueChanged(new PropertyRef(this, TemplatePreferences.INSTANCE.getTemplateFilePref()), templateFile, old);
        }
    }

    public void addTemplateFileListener(ChangeListener listener) {
        templateFileListeners.addListener(listener);
    }

    public void removeTemplateFileListener(ChangeListener listener) {
        templateFileListeners.removeListener(listener);
    }
}
