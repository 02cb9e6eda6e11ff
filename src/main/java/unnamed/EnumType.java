package unnamed;

public abstract class EnumType extends AbstractSetting {
    protected EnumType(String name, int id) {
        super(name, id);
    }
}
