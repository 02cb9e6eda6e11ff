package unnamed;

// A value that belongs to a parameter; its source is the parameter's owner.
public interface ParameterTarget extends com.drarovan.ramona.core.ValueTarget {
    ParameterSource getSource();
}
