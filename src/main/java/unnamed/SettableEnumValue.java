package unnamed;

// An enum value (an EnumValue) that can be observed and may be set.
public interface SettableEnumValue extends SettableValue {
}
