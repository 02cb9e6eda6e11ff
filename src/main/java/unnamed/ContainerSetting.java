package unnamed;

// The type of a container of settings.
public abstract class ContainerSetting extends AbstractSetting implements SettingGroup, SettingSource {
    protected ContainerSetting() {
    }
}
