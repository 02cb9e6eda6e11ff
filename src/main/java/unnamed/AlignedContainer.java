/*
 * Builds a SettingsWidget holding one content widget, with its side stored under the key "side".
 */
package unnamed;

import com.drarovan.base.geom.Side;

import com.drarovan.ramona.core.Binding;

// Holds a widget against one of its sides.
public class AlignedContainer extends SettingsWidget {
    public static AlignedContainer create(FloatParamHost content, Side side) {
        AlignedContainer container = new AlignedContainer();
        container.add(content);
        container.put("side", side);
        return container;
    }

    /**
     * Returns the binding kept under "content_visible"; create never fills that slot itself.
     */
    public Binding getContentVisibility() {
        return slot("content_visible");
    }
}
