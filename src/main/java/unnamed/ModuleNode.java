package unnamed;

// A node of a module device, by its path in the device.
public interface ModuleNode {
    String path();
}
