package unnamed;

public interface CurveSettings {
}
