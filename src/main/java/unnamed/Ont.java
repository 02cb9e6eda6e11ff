package unnamed;

public class Ont implements LZJ {
    private final String moduleName;
    private final xUp reporter;

    public Ont(String moduleName) {
        this.moduleName = moduleName;
        this.reporter = new xUp(moduleName);
    }

    @Override
    public String getModuleName() {
        return moduleName;
    }

    @Override
    public xUp AYS() {
        return reporter;
    }
}
