package unnamed;

public interface Paint extends ColorSpec {
}
