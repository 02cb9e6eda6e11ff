package unnamed;

public class r extends AbstractSetting {
    public static final r rfs = new r();
}
