package unnamed;

public interface FloatParamHost extends com.drarovan.ramona.core.ParamVisitor {

    /** The slot of whether the widget is shown, to bind a boolean value to. */
    default com.drarovan.ramona.core.Binding visibility() {
        return new com.drarovan.ramona.core.Binding((com.drarovan.ramona.core.ParamModel) this, "visible");
    }
}
