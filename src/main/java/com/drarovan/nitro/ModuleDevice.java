package com.drarovan.nitro;

/**
 * A type that an operation or cast does not support.
 */
class ModuleDevice extends EmitException {
    ModuleDevice(final SyntaxElement node, final Type type) {
        super(node.getLocation(), "Unsupported type " + type.describe() + " in " + node.describe());
    }
}
