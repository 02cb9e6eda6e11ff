package unnamed;

public abstract class EnumObjectClass extends EnumType {
    protected EnumObjectClass(String name, int id) {
        super(name, id);
    }
}
