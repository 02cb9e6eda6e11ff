package com.drarovan.nitro;

/**
 * A node of the debug metadata of a type.
 */
abstract class DebugTypeNode {
}
