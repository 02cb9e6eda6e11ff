package unnamed;

// The processor architecture of a plug-in binary.
public enum PluginArchitecture {
    ARM64,
    X64,
    X86
}
