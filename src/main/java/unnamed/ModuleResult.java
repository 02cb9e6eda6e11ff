package unnamed;

// What converting a module slot gives.
public class ModuleResult {
}
