/*
 * Emit error for a division by zero, reported at the given source location.
 */
package com.drarovan.nitro;

class DivisionByZeroException extends EmitException
{
	public DivisionByZeroException(SourceLocation location)
	{
		super(location, "Division by 0");
	}
}
