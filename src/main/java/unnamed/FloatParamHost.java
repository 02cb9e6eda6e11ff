package unnamed;

// A widget as the panel it is in sees it: it may be coloured, expanded, and its visibility bound (the toolkit's
// widgets do each; the other hosts are no widgets).
public interface FloatParamHost extends com.drarovan.ramona.core.ParamVisitor {
    default void setColor(ColorSpec color) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is not a widget");
    }

    default void setExpanded(boolean expanded) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is not a widget");
    }

    default void setStretch(boolean stretch) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is not a widget");
    }

    default com.drarovan.ramona.core.Binding getVisibleProperty() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is not a widget");
    }
}
