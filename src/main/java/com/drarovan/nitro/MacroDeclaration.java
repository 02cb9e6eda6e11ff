package com.drarovan.nitro;

/**
 * A macro of the grammar's macro rule (MacroContext); the language shown by the source has no macro syntax.
 */
public final class MacroDeclaration {
}
