/*
 * Walks a widget tree depth first, each widget before its children. The walk descends through a
 * ContentNode's children, or else through a WidgetBase's root content when it has one. of filters
 * that walk by class, and fieldOf and captions build on of to find the field bound to a value and
 * to read the label captions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Finds the widgets of a view: every widget in it, and those of a kind.
final class WidgetTrees {
    private WidgetTrees() {
    }

    static List<Object> all(Object root) {
        List<Object> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    /**
     * The checks are exclusive, so a ContentNode's root content is never followed, even when it is
     * also a WidgetBase.
     */
    private static void collect(Object widget, List<Object> found) {
        found.add(widget);
        if (widget instanceof ContentNode node) {
            for (FloatParamHost child : node.getChildren()) {
                collect(child, found);
            }
        } else if (widget instanceof WidgetBase root && root.getRootContent() != null) {
            collect(root.getRootContent(), found);
        }
    }

    static <T> List<T> of(Object root, Class<T> kind) {
        return all(root).stream().filter(kind::isInstance).map(kind::cast).toList();
    }

    // The number field bound to the given value.
    static NumberFieldModel fieldOf(Object root, Object value) {
        // The bound value is compared by identity, and orElseThrow throws NoSuchElementException
        // when no field is bound to it.
        return of(root, NumberFieldModel.class).stream().filter(field -> field.getBound("value") == value).findFirst().orElseThrow();
    }

    static List<Object> captions(Object root) {
        return of(root, Label.class).stream().map(Label::getCaption).toList();
    }
}
