package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ParamModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the toolkit's widgets: holds the settings every widget has (size, weight, padding, style, text, colour,
 * tooltip, children and the sources its properties are bound to) for a later paint.
 */
public abstract class ContentNode extends BasicWidget {
    // Replaced, not changed, on each add or bind: a copy of this widget keeps the children and bindings it had.
    private List<FloatParamHost> children = List.of();
    private Map<Object, Object> bindings = Map.of();
    private SizeSpec width;
    private SizeSpec height;
    private float weight;
    private int padding;
    private Style style;
    private StyleKey density = StyleKeys.REGULAR;
    private String text;
    private String title;
    private String tooltip;
    private ColorSpec color;
    private boolean visible = true;
    private boolean focusable = true;
    private boolean dirty;

    protected ContentNode() {
    }

    public void setWidth(SizeSpec width) {
        this.width = width;
    }

    public void setHeight(SizeSpec height) {
        this.height = height;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColor(ColorSpec color) {
        this.color = color;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public String getText() {
        return text;
    }

    public String getTitleText() {
        return title;
    }

    public SizeSpec getWidth() {
        return width;
    }

    public SizeSpec getHeight() {
        return height;
    }

    public float getWeight() {
        return weight;
    }

    public int getPadding() {
        return padding;
    }

    public ColorSpec getColor() {
        return color;
    }

    /** Whether the widget is shown: not hidden, and the boolean bound to its visibility (if any) holds. */
    public boolean isVisible() {
        return visible && getBoundFlag("visible", true);
    }

    /** The source the property named by the slot is bound to, null if none. */
    public Object getBound(Object property) {
        return bindings.get(property);
    }

    public void hide() {
        visible = false;
    }

    /** Asks for the widget to be painted again with its current settings. */
    public void update() {
        dirty = true;
    }

    private java.util.function.Supplier<MenuBuilder> popupMenu;

    /** Gives the widget a popup menu, made when a click opens it (null: none). */
    public void setPopupMenu(java.util.function.Supplier<MenuBuilder> popupMenu) {
        this.popupMenu = popupMenu;
    }

    public java.util.function.Supplier<MenuBuilder> getPopupMenu() {
        return popupMenu;
    }

    /** How densely the widget is laid out ({@link StyleKeys}). */
    public void setDensity(StyleKey density) {
        this.density = density;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    /** The widget's own style, else the style of the widget it is in, else the default theme. */
    public Style getStyle() {
        if (style != null) {
            return style;
        }
        ParamModel parent = getParent();
        if (parent instanceof ContentNode) {
            return ((ContentNode) parent).getStyle();
        }
        return com.drarovan.flt.widget.theme.Theme.DEFAULT;
    }

    public Palette getPalette() {
        return getStyle().getPalette();
    }

    public Frames getFrames() {
        return getStyle().getFrames();
    }

    /** The text that names this widget in a row; a widget in general has none, labels have theirs. */
    public Object getCaption() {
        return null;
    }

    /** Adds the given widget after the children this one has. */
    public void add(FloatParamHost child) {
        List<FloatParamHost> next = new ArrayList<>(children);
        next.add(child);
        children = Collections.unmodifiableList(next);
        if (child instanceof ParamModel) {
            ((ParamModel) child).setParent("children", this);
        }
    }

    protected void remove(FloatParamHost child) {
        List<FloatParamHost> next = new ArrayList<>(children);
        next.remove(child);
        children = Collections.unmodifiableList(next);
    }

    public List<FloatParamHost> getChildren() {
        return children;
    }

    public Binding getTooltipSlot() {
        return new Binding(this, "tooltip");
    }

    /** Binds the property named by the slot to the given source: the widget shows what the source gives. */
    public static void bind(Binding slot, Object source) {
        if (slot.getModel() instanceof NumberFieldModel) {
            ((NumberFieldModel) slot.getModel()).bind(slot.getProperty(), source);
            return;
        }
        ContentNode widget = (ContentNode) slot.getModel();
        Map<Object, Object> next = new HashMap<>(widget.bindings);
        next.put(slot.getProperty(), source);
        widget.bindings = next;
    }

    /** The source the named property is bound to, or null. */
    public Object getBinding(Object property) {
        return bindings.get(property);
    }

    /** What the named property shows: the value of the source it is bound to (read when asked), else the given value. */
    public Object getBoundValue(Object property, Object unbound) {
        Object source = bindings.get(property);
        if (source instanceof ObservableValue) {
            return ((ObservableValue) source).getValue();
        }
        return source != null ? source : unbound;
    }

    /** An edit of the named property (a click, a typed value): the value goes to the source it is bound to. */
    public void edit(Object property, Object value) {
        Object source = bindings.get(property);
        if (source instanceof com.drarovan.ramona.core.ValueTarget) {
            ((com.drarovan.ramona.core.ValueTarget) source).setValue(value);
        } else if (source instanceof SettableValue) {
            ((SettableValue) source).setValue(value);
        }
        update();
    }

    @Override
    public Binding getVisibleProperty() {
        return new Binding(this, "visible");
    }

    public Binding getVisibility() {
        return getVisibleProperty();
    }

    public Binding getEnabledProperty() {
        return new Binding(this, "enabled");
    }

    private boolean expanded;
    private boolean stretch;

    @Override
    public void setStretch(boolean stretch) {
        this.stretch = stretch;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Gives the widget the look of the given button style. */
    public void applyStyle(ButtonCartoon style) {
        setStyle(style);
    }

    /** The boolean bound to the given property, else the given value. */
    public boolean getBoundFlag(Object property, boolean otherwise) {
        Object source = bindings.get(property);
        return source instanceof BooleanValue ? ((BooleanValue) source).getBoolValue() : otherwise;
    }
}
