package unnamed;

public abstract class DescriptorBase extends AbstractSetting {
    protected DescriptorBase(String name, int id) {
        super(name, id);
    }
}
