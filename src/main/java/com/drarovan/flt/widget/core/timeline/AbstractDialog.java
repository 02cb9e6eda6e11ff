package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.app.AppServices;
import com.drarovan.flt.document.core.iface.SampleSource;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionButton;
import unnamed.BoxPanel;
import unnamed.Component;
import unnamed.ContentNode;
import unnamed.FloatParamHost;
import unnamed.Label;
import unnamed.MessageSource;
import unnamed.NameValidator;
import unnamed.TextLabel;
import unnamed.WidgetBase;

/**
 * A dialog of the time line: a title, a text (shown by its label source), the widgets it holds, and the actions
 * that end it, each allowed while its validator accepts the text. Shown, it is the program's open dialog; its
 * commit closes it.
 */
public abstract class AbstractDialog extends WidgetBase {
    /** The sample the dialog is about. */
    protected SampleSource sampleSource;

    private final Label labelSource = new TextLabel("");
    private final List<FloatParamHost> widgets = new ArrayList<>();
    private final List<Component> components = new ArrayList<>();
    private final Map<DialogActions, NameValidator> validators = new EnumMap<>(DialogActions.class);
    private Runnable focus;
    private String title;
    private boolean modal;
    private boolean movable;
    private boolean open;
    private Runnable closed;

    protected AbstractDialog() {
    }

    protected void finishInit() {
        assert unnamed.Assertions.check(isReady());
    }

    public SampleSource getModel() {
        return sampleSource;
    }

    /** The label that shows the dialog's text. */
    public Label getLabelSource() {
        return labelSource;
    }

    public void setText(final String text) {
        labelSource.setValue(text);
    }

    public String getText() {
        final Object text = labelSource.getCaption();
        return text == null ? "" : text.toString();
    }

    public void setModal(final boolean modal) {
        this.modal = modal;
    }

    public boolean isModal() {
        return modal;
    }

    public void setMovable(final boolean movable) {
        this.movable = movable;
    }

    public boolean isMovable() {
        return movable;
    }

    /** The bundle prefix of the dialogs' texts. */
    protected String getResourceTitle() {
        return "dialogs";
    }

    /** The dialog's text of the given key. */
    protected String getString(final String key) {
        return MessageSource.translate(getResourceTitle() + "." + key);
    }

    /** Titles the dialog with the text of the given key in the given bundle. */
    public void setTitle(final String bundle, final String key) {
        title = MessageSource.translate(bundle + "." + key);
    }

    /** The dialog's title. */
    protected String getTitle() {
        return title;
    }

    public void addWidget(final FloatParamHost widget) {
        widgets.add(widget);
    }

    public void addComponent(final Component component) {
        components.add(component);
    }

    public List<FloatParamHost> getWidgets() {
        return widgets;
    }

    /** What takes the keyboard when the dialog is shown. */
    public void setDefaultCursor(final Runnable focus) {
        this.focus = focus;
    }

    void setValidator(final DialogActions action, final NameValidator validator) {
        validators.put(action, validator);
    }

    /** Whether the given action may end the dialog now. */
    boolean isAllowed(final DialogActions action) {
        final NameValidator validator = validators.get(action);
        return validator == null || validator.isValid();
    }

    /** Shows the dialog over the given widget: it becomes the program's open dialog and its focus takes the keys. */
    public void showAt(final FloatParamHost host) {
        open = true;
        AppServices.getServices().dialogOpened(this);
        if (focus != null) {
            focus.run();
        }
    }

    public boolean isOpen() {
        return open;
    }

    /** The confirm action: commits the dialog when its validator accepts the text. */
    public boolean confirm() {
        if (!open || !isAllowed(DialogActions.CONFIRM)) {
            return false;
        }
        commitRename();
        return true;
    }

    /** Closes the dialog without committing. */
    public void cancel() {
        close();
    }

    /** Commits the dialog: it closes. */
    public void commitRename() {
        close();
    }

    private void close() {
        if (open) {
            open = false;
            onDetach();
            if (closed != null) {
                closed.run();
            }
        }
    }

    /**
     * The dialog as a view of the widget toolkit: its title, its widgets, and the buttons that confirm and cancel it;
     * the given action runs when the dialog closes.
     */
    public ContentNode createView(final Runnable closed) {
        this.closed = closed;
        final BoxPanel view = BoxPanel.columnOf(6, TextLabel.of(getTitle()));
        for (final FloatParamHost widget : widgets) {
            view.add(widget);
        }
        view.add(BoxPanel.rowOf(6, ActionButton.create(getString("confirm"), this::confirm), ActionButton.create(getString("cancel"), this::cancel)));
        return view;
    }

    /** The dialog is no longer shown. */
    public void onDetach() {
        AppServices.getServices().dialogClosed(this);
    }
}
