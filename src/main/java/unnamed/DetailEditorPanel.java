/*
 * The constructor lays out a caption, the check box, a label and a number field with the gap and
 * style given. Neither control holds a property of its own. Each adapter looks up the currently
 * bound property on every read and write, so binding may happen after construction.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * The detail editor's panel: its name, a check box that shows or hides its automation section and a field of
 * that section's height. Both show and edit the UI-state properties the panel's properties are bound to.
 */
public class DetailEditorPanel extends Panel {
    protected DetailEditorPanel(EditorDefinition editor, Style style) {
        setGap(Metrics.GAP);
        setStyle(style);
        add(Label.createCaption(editor.getDisplayName()));
        // The adapter forwards both directions, so the box always reflects and edits whatever is
        // bound to "automationVisible" at that moment.
        CheckBox automation = CheckBox.create(new BoolValue() {
            @Override
            public boolean getBoolValue() {
                return automationVisible().getBoolValue();
            }

            @Override
            public void setBoolValue(boolean value) {
                automationVisible().setBoolValue(value);
            }
        });
        automation.setText("Automation");
        add(automation);
        add(Label.create("Height"));
        // Same forwarding for the height: the field reads and writes the object bound to
        // "automationHeight".
        add(NumberField.create(new NumberTarget() {
            @Override
            public Object getValue() {
                return automationHeight().getValue();
            }

            @Override
            public void setValue(Object value) {
                automationHeight().setValue(value);
            }
        }));
    }

    /**
     * Only the editor and style shape the panel.
     */
    public static DetailEditorPanel create(PanelContext panelContext, EditorDefinition editor, Style style) {
        return new DetailEditorPanel(editor, style);
    }

    /** Whether the panel is shown. */
    public Binding getMainProperty() {
        // Each call makes a new Binding naming a slot of this panel; the slot names must match
        // those passed to getBound below.
        return new Binding(this, "main");
    }

    public Binding getAutomationVisibleProperty() {
        return new Binding(this, "automationVisible");
    }

    public Binding getAutomationHeightProperty() {
        return new Binding(this, "automationHeight");
    }

    public boolean isAutomationVisible() {
        return automationVisible().getBoolValue();
    }

    public double getAutomationHeight() {
        return automationHeight().getDoubleValue();
    }

    /**
     * The bound object must be a StateBooleanProperty; any other type throws ClassCastException
     * here and in both the getter and setter of the check box.
     */
    private BoolValue automationVisible() {
        return ((StateBooleanProperty) getBound("automationVisible")).getValue();
    }

    /**
     * The bound object must be a NumberProperty, or this cast throws ClassCastException.
     */
    private NumberProperty automationHeight() {
        return (NumberProperty) getBound("automationHeight");
    }
}
