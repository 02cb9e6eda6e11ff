package unnamed;

// Gives the enum value of an index.
public interface EnumValueMapper {
    EnumValue fromIndex(int index);
}
