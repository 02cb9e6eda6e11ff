package com.drarovan.nitro;

/**
 * A dictionary of the grammar's dictionary rule (DictionaryContext); the language shown by the source has no
 * dictionary syntax.
 */
public final class DictionaryValueExpression {
}
