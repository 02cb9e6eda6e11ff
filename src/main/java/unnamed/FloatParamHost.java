package unnamed;

public interface FloatParamHost extends com.drarovan.ramona.core.ParamVisitor {
}
