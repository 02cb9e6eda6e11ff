package com.drarovan.nitro;

/**
 * Makes the debug metadata of types.
 */
abstract class TypeVisitor {
    abstract DebugType visit(Type type) throws WriterException, EmitException;
}
