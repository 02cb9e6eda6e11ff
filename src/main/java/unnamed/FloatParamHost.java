package unnamed;

// A widget as the panel it is in sees it: it may be coloured, expanded, stretched, and its visibility bound (the
// toolkit's widgets do each; the other hosts are no widgets).
public interface FloatParamHost extends com.drarovan.ramona.core.ParamVisitor {
    /** Binds the widget property named by the slot to the given binding: the widget reads and sets its value through it. */
    static void setParam(com.drarovan.ramona.core.Binding slot, com.drarovan.ramona.core.ParamBinding binding) {
        ContentNode.bind(slot, binding);
    }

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
        return visibility();
    }

    /** The slot of whether the widget is shown, to bind a boolean value to. */
    default com.drarovan.ramona.core.Binding visibility() {
        return new com.drarovan.ramona.core.Binding((com.drarovan.ramona.core.ParamModel) this, "visible");
    }
}
