package unnamed;

public interface FloatParamHost extends com.drarovan.ramona.core.ParamVisitor {
    /** Binds the widget property named by the slot to the given binding: the widget reads and sets its value through it. */
    static void setParam(com.drarovan.ramona.core.Binding slot, com.drarovan.ramona.core.ParamBinding binding) {
        ContentNode.bind(slot, binding);
    }

    /** The slot of whether the widget is shown, to bind a boolean value to. */
    default com.drarovan.ramona.core.Binding visibility() {
        return new com.drarovan.ramona.core.Binding((com.drarovan.ramona.core.ParamModel) this, "visible");
    }
}
