package unnamed;

public interface FloatParamHost {
}
