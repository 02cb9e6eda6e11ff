package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds widgets from UI-description nodes: the item of the node's type id creates the widget; a menu action's
 * widget runs the node's action in the context it is built for.
 */
public class UiBuilder {
    private final Map<Integer, MenuItemBase> items = new LinkedHashMap<>();

    public UiBuilder(MenuItemBase... items) {
        for (MenuItemBase item : items) {
            this.items.put(item.getTypeId(), item);
        }
    }

    /** A builder with every item of the program. */
    public static UiBuilder standard() {
        return new UiBuilder(new MenuTitleItem(), new MenuActionItem(), new MenuToggleItem(), new MeterItem(),
            new ModulesItem(), new NavigatorItem(), new NumberFieldItem(), new ScaleItem(), new DeviceChainItem());
    }

    public MenuItemBase getItem(int typeId) {
        return items.get(typeId);
    }

    public FloatParamHost build(UiNode node, MenuContext context) {
        MenuItemBase item = items.get(node.getTypeId());
        if (item == null) {
            throw new IllegalArgumentException("no item for type id " + node.getTypeId());
        }
        FloatParamHost widget = item.create(node, context);
        if (widget instanceof MenuActionModel && node instanceof MenuActionSource) {
            ((MenuActionModel) widget).setAction(() -> ((MenuActionSource) node).getAction().accept(context));
        }
        return widget;
    }

    /** The widgets of the given nodes in a row. */
    public Box buildRow(List<? extends UiNode> nodes, MenuContext context) {
        Box row = Box.horizontal(Metrics.GAP);
        for (UiNode node : nodes) {
            row.add(build(node, context));
        }
        return row;
    }
}
