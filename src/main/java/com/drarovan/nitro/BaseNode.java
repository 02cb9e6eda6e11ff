/*
 * Tree node type that joins AbstractNode with TreeElement; only subclasses or this package can
 * construct it.
 */
package com.drarovan.nitro;

import unnamed.TreeElement;

public class BaseNode extends AbstractNode implements TreeElement
{
	protected BaseNode()
	{
	}
}
