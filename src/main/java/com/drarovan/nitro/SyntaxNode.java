/*
 * An abstract SyntaxElement subclass that declares no members of its own.
 */
package com.drarovan.nitro;

public abstract class SyntaxNode extends SyntaxElement {
}
