package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.ramona.core.Binding;

/**
 * An item of the UI description: builds the widget of the nodes of its type id ({@link UiBuilder} picks it by the
 * node's type id), binding the widget's properties to the node's values.
 */
public abstract class MenuItemBase {
    public abstract int getTypeId();

    public abstract String getName();

    public abstract FloatParamHost create(ParentLink node, MenuContext context);

    /** Binds the widget property named by the slot to the value the node gives for it. */
    protected void bindProperty(Binding property, ParentLink source, Object value) {
        if (property.getModel() instanceof NumberFieldModel) {
            ((NumberFieldModel) property.getModel()).bind(property.getProperty(), value);
        } else {
            ContentNode.bind(property, value);
        }
    }

    /** Binds the given widget's property named by the slot (the widget's) to the value the node gives for it. */
    protected void bindProperty(Object widget, Binding property, ParentLink source, Object value) {
        assert Assertions.check(property.getModel() == widget);
        bindProperty(property, source, value);
    }

    /** Whether the node gives a format to show the value with. */
    protected boolean hasFormat(ParentLink source, Object format) {
        return format instanceof ValueFormatter;
    }

    /** The program's context the widgets are built in. */
    protected AppContext getContext() {
        return AppContext.getInstance();
    }

    protected Theme getTheme() {
        return getContext().getTheme();
    }
}
