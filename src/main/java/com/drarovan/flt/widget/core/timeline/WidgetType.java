/*
 * A base for widget setting types built from a name and an id. Such a type is off by default and
 * has an empty category path.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ParamModel;

import unnamed.AbstractSetting;
import unnamed.WidgetBase;
import java.util.ArrayList;
import java.util.List;

public abstract class WidgetType extends AbstractSetting {
    public static final List DEFAULT_CONTEXTS = new ArrayList();

    protected WidgetType(String name, int id) {
        super(name, id);
    }

    public Class getModelClass() {
        // A subclass that has a model class must override this, since here it always throws.
        throw noInstanceClass();
    }

    public boolean isEnabledByDefault() {
        return false;
    }

    public String getCategoryPath() {
        return "";
    }

    protected ParamModel createParamModel() {
        throw noInstances();
    }

    protected WidgetBase createWidget() {
        throw noInstances();
    }
}
