/*
 * Widget type singleton for the track automation editor's title area. It registers under an
 * identifier and a number, sits in the "core/timeline" category and is off by default.
 * createParamModel and createWidget each return a new TrackAutomationTitleArea through
 * createModel.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.WidgetBase;

public class TrackAutomationTitleAreaWidget extends WidgetType
{

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final TrackAutomationTitleAreaWidget INSTANCE = new TrackAutomationTitleAreaWidget();

    private TrackAutomationTitleAreaWidget() {
        super("track_automation_editor_title_area_widget", 2976);
    }

    @Override
    public void addDefaultContexts() {
        addContexts(DEFAULT_CONTEXTS);
    }

    @Override
    protected void addContexts(List contexts) {
        super.addContexts(contexts);
    }

    @Override
    public void completeSetup() {
        super.completeSetup();
    }

    @Override
    public Class getModelClass() {
        return TrackAutomationTitleArea.class;
    }

    /**
     * Called for both the parameter model and the widget, giving a separate object each time.
     */
    protected TrackAutomationTitleArea createModel() {
        return new TrackAutomationTitleArea();
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    public String getCategoryPath() {
        return "core/timeline";
    }

    @Override
    protected com.drarovan.ramona.core.ParamModel createParamModel() {
        return createModel();
    }

    @Override
    protected WidgetBase createWidget() {
        return createModel();
    }
}
