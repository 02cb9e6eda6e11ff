package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.ramona.core.ParamModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a view built of the toolkit's widgets: lays it out (rows and columns by the boxes' orientation, gaps,
 * padding, fixed sizes and weights), paints each widget's text and state with the frames and colours of its style,
 * finds the widget under a point, and hands it clicks and typed keys. A view is a widget, or a view component
 * (its content one below the other).
 */
public class WidgetHost {
    static final int ROW = 20;
    static final double FONT = 12;
    static final int CHAR = 7;
    static final int KEY_ENTER = 0xff0d;
    static final int KEY_PAD_ENTER = 0xff8d;
    static final int KEY_ESCAPE = 0xff1b;
    static final int KEY_BACKSPACE = 0xff08;

    private final Object root;
    private final Map<Object, int[]> bounds = new IdentityHashMap<>();
    private final Map<Object, Object> parents = new IdentityHashMap<>();
    private Object focus;
    private final StringBuilder typed = new StringBuilder();
    private MenuBuilder popup;

    public WidgetHost(Object root) {
        this.root = root;
    }

    public Object getRoot() {
        return root;
    }

    /** The widget whose typed keys are being taken, null if none. */
    public Object getFocus() {
        return focus;
    }

    /** Where the widget was laid out: x, y, width, height; null if it was not. */
    public int[] getBounds(Object widget) {
        return bounds.get(widget);
    }

    /** The popup menu the last click opened (its widget's items), null if none; it is handed out once. */
    public MenuBuilder takePopup() {
        MenuBuilder taken = popup;
        popup = null;
        return taken;
    }

    //////////////////////////////////////////
    // Layout

    /** The widgets shown in the given one, in order. */
    public static List<Object> children(Object widget) {
        List<?> all;
        if (widget instanceof ViewComponent) {
            all = ((ViewComponent) widget).getContent();
        } else if (widget instanceof Expander) {
            all = List.of(((Expander) widget).getChild());
        } else if (widget instanceof AlignedBox) {
            all = List.of(((AlignedBox) widget).getChild());
        } else if (widget instanceof DropdownWidget) {
            all = ((DropdownWidget) widget).getRows();
        } else if (widget instanceof ContentNode) {
            all = ((ContentNode) widget).getChildren();
        } else if (widget instanceof DetailWidget && ((DetailWidget) widget).getControl() != null) {
            all = List.of(((DetailWidget) widget).getControl());
        } else if (widget instanceof WidgetBase && ((WidgetBase) widget).getRootContent() != null) {
            all = List.of(((WidgetBase) widget).getRootContent());
        } else {
            all = List.of();
        }
        List<Object> shown = new ArrayList<>();
        for (Object child : all) {
            if (child != null && !(child instanceof ContentNode && !((ContentNode) child).isVisible()) && flag(child, "visible")) {
                shown.add(child);
            }
        }
        return shown;
    }

    static boolean isRow(Object widget) {
        return widget instanceof BoxPanel ? ((BoxPanel) widget).getOrientation() == Orientation.HORIZONTAL : widget instanceof PopupButton;
    }

    static int gap(Object widget) {
        return widget instanceof BoxPanel ? (int) ((BoxPanel) widget).getGap() : 0;
    }

    /** The space inside the widget's edge: top, right, bottom, left. */
    static int[] insets(Object widget) {
        int[] insets = widget instanceof PaddedPanel ? ((PaddedPanel) widget).getInsets() : new int[4];
        if (widget instanceof Expander) {
            Spacing spacing = ((Expander) widget).getInsets();
            insets = new int[] {spacing.getTop(), spacing.getRight(), spacing.getBottom(), spacing.getLeft()};
        }
        int padding = widget instanceof ContentNode ? ((ContentNode) widget).getPadding() : 0;
        if (title(widget) != null) {
            insets[0] += ROW;
        }
        return new int[] {insets[0] + padding, insets[1] + padding, insets[2] + padding, insets[3] + padding};
    }

    /** The title a group shows above its content, null if it has none. */
    static String title(Object widget) {
        if (widget instanceof GroupPanel) {
            Object bound = ((GroupPanel) widget).getBound("title");
            return bound != null ? textOf(bound) : ((GroupPanel) widget).getTitleText();
        }
        return null;
    }

    /** The size the widget asks for: width and height. */
    public static int[] measure(Object widget) {
        List<Object> children = children(widget);
        int width;
        int height;
        if (children.isEmpty()) {
            width = 2 * CHAR + CHAR * text(widget).length() + (isSwitch(widget) ? ROW : 0);
            if (widget instanceof ToggleWidget && ((ToggleWidget) widget).getSetting() != null) {
                width = 0;
                for (String choice : ((ToggleWidget) widget).getSetting().getChoices()) {
                    width += 2 * CHAR + CHAR * choice.length();
                }
            }
            if (widget instanceof NumberField || widget instanceof NumberFieldModel || widget instanceof FileNameField) {
                width = Math.max(width, 60);
            }
            height = ROW;
        } else if (widget instanceof GridPanel) {
            GridPanel grid = (GridPanel) widget;
            int[][] tracks = tracks(grid, children);
            width = offset(tracks[0], tracks[0].length, grid.getColumns().getSpacing()) - grid.getColumns().getSpacing();
            height = offset(tracks[1], tracks[1].length, grid.getRows().getSpacing()) - grid.getRows().getSpacing();
        } else {
            boolean row = isRow(widget);
            boolean over = widget instanceof BoxPanel && ((BoxPanel) widget).isOverlapping();
            int along = 0;
            int across = 0;
            for (Object child : children) {
                int[] size = measure(child);
                along = over ? Math.max(along, size[row ? 0 : 1]) : along + size[row ? 0 : 1];
                across = Math.max(across, size[row ? 1 : 0]);
            }
            along += over ? 0 : gap(widget) * (children.size() - 1);
            width = row ? along : across;
            height = row ? across : along;
            if (title(widget) != null) {
                width = Math.max(width, 2 * CHAR + CHAR * title(widget).length());
            }
        }
        int[] insets = insets(widget);
        width += insets[1] + insets[3];
        height += insets[0] + insets[2];
        if (widget instanceof ContentNode) {
            ContentNode node = (ContentNode) widget;
            width = node.getWidth() instanceof FixedSize ? (int) ((FixedSize) node.getWidth()).pixels() : width;
            height = node.getHeight() instanceof FixedSize ? (int) ((FixedSize) node.getHeight()).pixels() : height;
        }
        Object size = bound(widget, "size");
        if (size instanceof Rect) {
            width = ((Rect) size).getIntWidth();
            height = ((Rect) size).getIntHeight();
        }
        return new int[] {width, height};
    }

    /** Lays the view out in the given rectangle. */
    public void layout(int x, int y, int width, int height) {
        bounds.clear();
        parents.clear();
        place(root, null, x, y, width, height);
    }

    private void place(Object widget, Object parent, int x, int y, int width, int height) {
        bounds.put(widget, new int[] {x, y, width, height});
        parents.put(widget, parent);
        List<Object> children = children(widget);
        if (children.isEmpty()) {
            return;
        }
        int[] insets = insets(widget);
        x += insets[3];
        y += insets[0];
        width = Math.max(0, width - insets[1] - insets[3]);
        height = Math.max(0, height - insets[0] - insets[2]);
        boolean row = isRow(widget);
        if (widget instanceof GridPanel) {
            GridPanel grid = (GridPanel) widget;
            int[][] tracks = tracks(grid, children);
            int across = grid.getColumns().getSpacing();
            int down = grid.getRows().getSpacing();
            for (Object child : children) {
                int[] cell = grid.getCell((FloatParamHost) child);
                int left = offset(tracks[0], cell[1], across);
                int top = offset(tracks[1], cell[0], down);
                place(child, widget, x + left, y + top, offset(tracks[0], cell[1] + cell[3], across) - across - left,
                    offset(tracks[1], cell[0] + cell[2], down) - down - top);
            }
            return;
        }
        if (widget instanceof BoxPanel && ((BoxPanel) widget).isOverlapping()) {
            for (Object child : children) {
                place(child, widget, x, y, width, height);
            }
            return;
        }
        int gap = gap(widget);
        int[] sizes = new int[children.size()];
        int used = gap * (children.size() - 1);
        float weights = 0;
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = measure(children.get(i))[row ? 0 : 1];
            used += sizes[i];
            weights += weight(children.get(i));
        }
        float proportion = widget instanceof BoxPanel ? ((BoxPanel) widget).getProportion() : 0;
        if (proportion > 0 && sizes.length > 1) {
            int share = Math.max(sizes[0], (int) ((row ? width : height) * proportion));
            used += share - sizes[0];
            sizes[0] = share;
        }
        int free = (row ? width : height) - used;
        int at = row ? x : y;
        for (int i = 0; i < sizes.length; i++) {
            Object child = children.get(i);
            if (free > 0 && weights > 0) {
                sizes[i] += (int) (free * weight(child) / weights);
            }
            if (row) {
                place(child, widget, at, y, sizes[i], height);
            } else {
                place(child, widget, x, at, width, sizes[i]);
            }
            at += sizes[i] + gap;
        }
    }

    /** A grid's column widths and row heights: each as wide or high as its widest or highest cell that spans no other. */
    static int[][] tracks(GridPanel grid, List<Object> children) {
        int[][] tracks = {new int[0], new int[0]};
        for (Object child : children) {
            int[] cell = grid.getCell((FloatParamHost) child);
            tracks[0] = Arrays.copyOf(tracks[0], Math.max(tracks[0].length, cell[1] + cell[3]));
            tracks[1] = Arrays.copyOf(tracks[1], Math.max(tracks[1].length, cell[0] + cell[2]));
            int[] size = measure(child);
            if (cell[3] == 1) {
                tracks[0][cell[1]] = Math.max(tracks[0][cell[1]], size[0]);
            }
            if (cell[2] == 1) {
                tracks[1][cell[0]] = Math.max(tracks[1][cell[0]], size[1]);
            }
        }
        return tracks;
    }

    /** Where a grid's column or row starts: the ones before it, each with the spacing after it. */
    static int offset(int[] tracks, int index, int spacing) {
        int at = 0;
        for (int i = 0; i < index; i++) {
            at += tracks[i] + spacing;
        }
        return at;
    }

    /** The source a widget's property is bound to (a box's or a field's), null if none. */
    static Object bound(Object widget, Object property) {
        return widget instanceof ContentNode ? ((ContentNode) widget).getBound(property)
            : widget instanceof NumberFieldModel ? ((NumberFieldModel) widget).getBound(property) : null;
    }

    /** Whether the boolean a widget's property (its visibility, its enabled state) is bound to holds; true if none. */
    static boolean flag(Object widget, Object property) {
        Object bound = bound(widget, property);
        return !Boolean.FALSE.equals(bound) && !(bound instanceof BooleanValue && !((BooleanValue) bound).getBoolValue());
    }

    /** Whether the widget takes input: neither it nor a widget it is in (as last laid out) is disabled. */
    boolean isEnabled(Object widget) {
        for (Object at = widget; at != null; at = parents.get(at)) {
            if (at instanceof ViewElement && !((ViewElement) at).isEnabled() || !flag(at, "enabled")
                || at instanceof SettingsWidget && Boolean.FALSE.equals(((SettingsWidget) at).getSetting("enabled"))) {
                return false;
            }
        }
        return true;
    }

    static float weight(Object widget) {
        if (widget instanceof Expander) {
            return 1;
        }
        return widget instanceof ContentNode ? ((ContentNode) widget).getWeight() : 0;
    }

    //////////////////////////////////////////
    // Painting

    /** Paints the view as last laid out. */
    public void paint(GraphicsOutput g) {
        paint(g, root);
    }

    private void paint(GraphicsOutput g, Object widget) {
        int[] r = bounds.get(widget);
        if (r == null) {
            return;
        }
        Style style = widget instanceof ContentNode ? ((ContentNode) widget).getStyle() : com.drarovan.flt.widget.theme.Theme.DEFAULT;
        Palette palette = style.getPalette();
        boolean enabled = isEnabled(widget);
        ColorSpec textColor = enabled ? palette.getLabelColor() : palette.getInactiveColor();
        if (widget instanceof NumberFieldModel && ((NumberFieldModel) widget).getPaint() instanceof ColorSpec) {
            textColor = (ColorSpec) ((NumberFieldModel) widget).getPaint();
        }
        if (widget instanceof PaddedPanel) {
            PaddedPanel panel = (PaddedPanel) widget;
            if (panel.getBackground() != null) {
                fill(g, panel.getBackground(), r[0], r[1], r[2], r[3]);
            }
            if (panel.getBorder() != null) {
                frame(g, panel.getBorder().getColor(), r[0], r[1], r[2], r[3]);
            }
        }
        if (title(widget) != null) {
            fill(g, palette.getHeaderBackground(), r[0], r[1], r[2], ROW);
            text(g, palette.getLabelColor(), title(widget), r[0] + CHAR, r[1]);
        }
        List<Object> children = children(widget);
        for (Object child : children) {
            paint(g, child);
        }
        if (widget instanceof ZoneDevice) {
            ((ZoneDevice) widget).setSize(r[2], r[3]);
            ((ZoneDevice) widget).paint(new OutputContext(g, r[0], r[1]));
        }
        if (!children.isEmpty()) {
            return;
        }
        String text = text(widget);
        if (widget == focus) {
            text = (widget instanceof NameEditor ? text : typed) + "|";
        }
        if (isSwitch(widget)) {
            frame(g, style.getFieldPaint().getColor(), r[0] + 3, r[1] + 4, ROW - 8, ROW - 8);
            frame(g, textColor, r[0] + 4, r[1] + 5, ROW - 10, ROW - 10);
            if (isOn(widget)) {
                fill(g, palette.getActiveColor(), r[0] + 6, r[1] + 7, ROW - 14, ROW - 14);
            }
            text(g, textColor, text, r[0] + ROW, r[1]);
        } else if (widget instanceof ToggleWidget && ((ToggleWidget) widget).getSetting() != null) {
            ToggleWidget toggle = (ToggleWidget) widget;
            List<String> choices = toggle.getSetting().getChoices();
            int x = r[0];
            for (int i = 0; i < choices.size(); i++) {
                int w = segment(toggle, i);
                fill(g, i == toggle.getSelectedIndex() ? palette.getActiveColor() : palette.getHeaderBackground(), x, r[1], w - 1, r[3]);
                text(g, textColor, choices.get(i), x + CHAR, r[1]);
                x += w;
            }
        } else if (widget instanceof NumberField || widget instanceof NumberFieldModel || widget instanceof FileNameField
            || widget instanceof IconButton || widget instanceof ActionButton || widget instanceof MenuActionModel
            || widget instanceof EnumSelectorWidget) {
            fill(g, widget == focus ? palette.getSectionBackground() : palette.getHeaderBackground(), r[0], r[1], r[2], r[3]);
            frame(g, widget == focus ? palette.getActiveColor() : style.getFieldPaint().getColor(), r[0], r[1], r[2], r[3]);
            text(g, textColor, text, r[0] + CHAR, r[1]);
        } else if (widget instanceof MeterModel) {
            frame(g, style.getFieldPaint().getColor(), r[0], r[1] + 4, r[2], r[3] - 8);
            fill(g, palette.getActiveColor(), r[0] + 1, r[1] + 5, (int) ((r[2] - 2) * ((MeterModel) widget).getLevel()), r[3] - 10);
            text(g, textColor, text, r[0] + CHAR, r[1]);
        } else if (widget instanceof MenuTitleModel || widget instanceof Link) {
            text(g, palette.getActiveColor(), text, r[0] + CHAR, r[1]);
        } else {
            text(g, textColor, text, r[0] + CHAR, r[1]);
        }
    }

    /** The width of a toggle's choice. */
    static int segment(ToggleWidget toggle, int index) {
        return 2 * CHAR + CHAR * toggle.getSetting().getChoices().get(index).length();
    }

    /** Whether the widget is a switch: on or off, painted with a box that shows which. */
    static boolean isSwitch(Object widget) {
        return widget instanceof CheckBox || widget instanceof RadioButton || widget instanceof BooleanWidget
            || widget instanceof MenuToggleModel || widget instanceof CheckBoxModel || widget instanceof ToggleButtonBuilder
            || widget instanceof ToggleButton && ((ToggleButton) widget).getSetting() == null || widget instanceof SwitchCell;
    }

    static boolean isOn(Object widget) {
        if (widget instanceof CheckBox) {
            return ((CheckBox) widget).isChecked();
        } else if (widget instanceof RadioButton) {
            return ((RadioButton) widget).isSelected();
        } else if (widget instanceof BooleanWidget) {
            return ((BooleanWidget) widget).isChecked();
        } else if (widget instanceof CheckBoxModel) {
            return ((CheckBoxModel) widget).isChecked();
        } else if (widget instanceof ToggleButton) {
            return ((ToggleButton) widget).isSelected();
        } else if (widget instanceof ToggleButtonBuilder || widget instanceof SwitchCell) {
            return Condition.truth(((ContentNode) widget).getBoundValue("selected", false));
        }
        return widget instanceof MenuToggleModel && ((MenuToggleModel) widget).isOn();
    }

    /** The text a widget shows. */
    static String text(Object widget) {
        Object text = null;
        if (widget instanceof NumberField) {
            text = ((NumberField) widget).getValueText();
        } else if (widget instanceof NumberFieldModel) {
            text = ((NumberFieldModel) widget).getShownText();
        } else if (widget instanceof MenuTitleModel) {
            text = ((MenuTitleModel) widget).getTitleText();
        } else if (widget instanceof MenuActionModel) {
            text = ((MenuActionModel) widget).getLabel();
        } else if (widget instanceof Label) {
            text = ((Label) widget).getCaption();
        } else if (widget instanceof ChoiceButtonGroup) {
            text = ((ChoiceButtonGroup) widget).labelOf(((ChoiceButtonGroup) widget).getChoice().getSelection());
        } else if (widget instanceof ModeSelector) {
            text = ((ModeSelector) widget).getChoice().getSelection();
        } else if (widget instanceof ControlBuilder) {
            List<Object> choices = ((ControlBuilder) widget).getChoices();
            int chosen = ((Number) ((ControlBuilder) widget).getBoundValue("selection", 0)).intValue();
            text = chosen < choices.size() ? ((ControlBuilder) widget).labelOf(choices.get(chosen)).getCaption() : null;
        } else if (widget instanceof ContentNode) {
            text = ((ContentNode) widget).getText();
            Object icon = widget instanceof SettingsWidget ? ((SettingsWidget) widget).getSetting("icon") : null;
            if (text == null && icon != null) {
                // No icon is drawn: a widget shown by its icon shows the icon's name (device/keytrack.svg: keytrack).
                text = icon.toString().substring(icon.toString().lastIndexOf('/') + 1).replace(".svg", "");
            }
        }
        return text == null ? "" : textOf(text);
    }

    static String textOf(Object value) {
        return value instanceof Displayable ? ((Displayable) value).getTitle() : String.valueOf(value);
    }

    static void fill(GraphicsOutput g, ColorSpec color, int x, int y, int width, int height) {
        source(g, color);
        g.rectangle(x, y, width, height);
        g.fill();
    }

    static void frame(GraphicsOutput g, ColorSpec color, int x, int y, int width, int height) {
        fill(g, color, x, y, width, 1);
        fill(g, color, x, y + height - 1, width, 1);
        fill(g, color, x, y, 1, height);
        fill(g, color, x + width - 1, y, 1, height);
    }

    static void text(GraphicsOutput g, ColorSpec color, String text, int x, int y) {
        if (!text.isEmpty()) {
            source(g, color);
            g.moveTo(x, y + ROW - 6);
            g.showText(text, FONT);
        }
    }

    static void source(GraphicsOutput g, ColorSpec color) {
        int argb = color instanceof PaletteColor ? ((PaletteColor) color).getArgb() : 0xFF808080;
        g.setSource(((argb >> 16) & 0xff) / 255.0, ((argb >> 8) & 0xff) / 255.0, (argb & 0xff) / 255.0);
    }

    //////////////////////////////////////////
    // Input

    /** The innermost widget at the point, null if the point is outside the view. */
    public Object widgetAt(int x, int y) {
        return widgetAt(root, x, y);
    }

    private Object widgetAt(Object widget, int x, int y) {
        int[] r = bounds.get(widget);
        if (r == null || x < r[0] || y < r[1] || x >= r[0] + r[2] || y >= r[1] + r[3]) {
            return null;
        }
        List<Object> children = children(widget);
        for (int i = children.size() - 1; i >= 0; i--) {
            Object found = widgetAt(children.get(i), x, y);
            if (found != null) {
                return found;
            }
        }
        return widget;
    }

    /**
     * A click at the point: the widget under it, or the nearest one around it that takes clicks, acts. A check box
     * or toggle flips its value, a button or menu action runs its action, a choice takes the choice clicked (a choice
     * field steps to the next), a field starts taking typed keys, a fader is set to where it is clicked along it, the
     * control of a widget with a popup menu tells its click listeners and opens the menu (takePopup), as does a widget
     * given one (setPopupMenu). A click elsewhere ends a field's edit without setting its value. A disabled widget, or
     * one in a disabled widget, takes no click.
     * Returns whether a widget took the click.
     */
    public boolean click(int x, int y) {
        Object widget = widgetAt(x, y);
        if (widget != null && !isEnabled(widget)) {
            widget = null;
        }
        while (widget != null && !clicked(widget, x)) {
            widget = parents.get(widget);
        }
        if (widget != focus) {
            focus = null;
        }
        return widget != null;
    }

    private boolean clicked(Object widget, int x) {
        if (widget instanceof ValueControl && parents.get(widget) instanceof DetailWidget && ((DetailWidget) parents.get(widget)).hasPopupMenu()) {
            ((ValueControl) widget).click();
            popup = ((DetailWidget) parents.get(widget)).openPopupMenu();
        } else if (widget instanceof CheckBox) {
            ((CheckBox) widget).click();
        } else if (widget instanceof RadioButton) {
            ((RadioButton) widget).click();
        } else if (widget instanceof BooleanWidget) {
            ((BooleanWidget) widget).click();
        } else if (widget instanceof CheckBoxModel) {
            ((CheckBoxModel) widget).click();
        } else if (widget instanceof IconButton) {
            ((IconButton) widget).click();
        } else if (widget instanceof ActionButton) {
            ((ActionButton) widget).click();
        } else if (widget instanceof MenuActionModel) {
            ((MenuActionModel) widget).click();
        } else if (widget instanceof EnumSelectorWidget) {
            ((EnumSelectorWidget) widget).selectNext();
        } else if (widget instanceof ToggleWidget && ((ToggleWidget) widget).getSetting() != null) {
            ToggleWidget toggle = (ToggleWidget) widget;
            int at = x - bounds.get(widget)[0];
            for (int i = 0; i < toggle.getSetting().getChoices().size(); i++) {
                at -= segment(toggle, i);
                if (at < 0) {
                    toggle.select(i);
                    break;
                }
            }
        } else if (widget instanceof Clickable) {
            ((Clickable) widget).click();
        } else if (widget instanceof NameEditor) {
            focus = widget;
            ((NameEditor) widget).onFocus();
        } else if (widget instanceof FaderView) {
            int[] at = bounds.get(widget);
            ((FaderView) widget).dragTo((double) (x - at[0]) / Math.max(1, at[2]));
            focus = widget; // a level in dB may be typed then, Enter sets it
            typed.setLength(0);
        } else if (widget instanceof NumberField && (((NumberField) widget).isEditable() || !(widget instanceof ValueControl))
            || widget instanceof NumberFieldModel && !(parents.get(widget) instanceof EnumBuilder)) {
            if (focus != widget) {
                focus = widget;
                typed.setLength(0);
            }
        } else if (widget instanceof ContentNode && ((ContentNode) widget).getPopupMenu() != null) {
            popup = ((ContentNode) widget).getPopupMenu().get();
        } else {
            return false;
        }
        return true;
    }

    /** A turn of the wheel at the point by the given steps (down: positive): a value control under it steps; returns whether one took it. */
    public boolean wheel(int x, int y, int steps) {
        Object widget = widgetAt(x, y);
        if (widget instanceof ValueControl && isEnabled(widget)) {
            ((ValueControl) widget).step(-steps);
            return true;
        }
        return false;
    }

    /**
     * A key typed while a field takes keys: a character is added to the text typed, Backspace takes the last one
     * away, Enter sets the field's value to the number typed (through the field's model, which keeps its bounds)
     * and Escape ends the edit leaving the value as it was. Returns whether the key was taken.
     */
    public boolean key(int key, int character) {
        if (focus == null || !isEnabled(focus)) {
            return false;
        }
        if (focus instanceof NameEditor) {
            NameEditor editor = (NameEditor) focus;
            if (key == KEY_ENTER || key == KEY_PAD_ENTER) {
                focus = null;
                editor.enter();
            } else if (key == KEY_ESCAPE) {
                focus = null;
            } else if (key == KEY_BACKSPACE) {
                editor.erase();
            } else if (character >= 0x20 && character < 0xff00) {
                editor.type(new String(Character.toChars(character)));
            }
            return true;
        }
        if (key == KEY_ESCAPE) {
            focus = null;
        } else if (key == KEY_ENTER || key == KEY_PAD_ENTER) {
            Object field = focus;
            focus = null;
            if (field instanceof FaderView) {
                ((FaderView) field).type(typed.toString());
                return true;
            }
            try {
                if (field instanceof NumberField) {
                    ((NumberField) field).enter(((NumberField) field).parse(typed.toString()));
                } else {
                    ((NumberFieldModel) field).enter(Double.parseDouble(typed.toString().trim()));
                }
            } catch (NumberFormatException e) {
                return true;
            }
        } else if (key == KEY_BACKSPACE) {
            typed.setLength(Math.max(0, typed.length() - 1));
        } else if (character >= 0x20 && character < 0xff00) {
            typed.appendCodePoint(character);
        }
        return true;
    }

    /** A widget's paint (a zone editor's overlay) on the graphics output at the widget's place: a path is a rectangle, stroked as its frame. */
    static final class OutputContext implements GraphicsContext {
        private final GraphicsOutput g;
        private final int x0;
        private final int y0;
        private ColorSpec color;
        private int[] path;

        OutputContext(GraphicsOutput g, int x0, int y0) {
            this.g = g;
            this.x0 = x0;
            this.y0 = y0;
        }

        public void rectangle(double x, double y, double width, double height) {
            path = new int[] {x0 + (int) x, y0 + (int) y, (int) Math.round(width), (int) Math.round(height)};
        }

        public void roundedRectangle(double x, double y, double width, double height, double radius) {
            rectangle(x, y, width, height);
        }

        public void setColor(ColorSpec color) {
            this.color = color;
        }

        public void fill() {
            WidgetHost.fill(g, color, path[0], path[1], path[2], path[3]);
        }

        public void stroke() {
            frame(g, color, path[0], path[1], path[2], path[3]);
        }
    }
}
