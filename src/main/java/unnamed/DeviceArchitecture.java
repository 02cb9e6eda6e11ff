package unnamed;

// The processor architecture a plug-in is built for.
public enum DeviceArchitecture {
    ARM64,
    X64,
    X86
}
