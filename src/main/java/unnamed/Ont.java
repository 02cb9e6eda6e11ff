/*
 * Builds one xUp from the module name at construction and returns that same object from every AYS
 * call.
 */
package unnamed;

public class Ont implements LZJ {
    private final xUp reporter;

    public Ont(String moduleName) {
        this.reporter = new xUp(moduleName);
    }

    @Override
    public xUp AYS() {
        return reporter;
    }
}
