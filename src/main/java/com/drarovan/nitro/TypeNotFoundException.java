/*
 * Emit error naming a type that could not be found, reported at that type's location.
 */
package com.drarovan.nitro;

class TypeNotFoundException extends EmitException
{
	TypeNotFoundException(NamedType namedType)
	{
		super(namedType.getLocation(), "Type not found: ``" + namedType.getName() + "''.");
	}
}
