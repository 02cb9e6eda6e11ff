package com.drarovan.ramona.expression;

/**
 * An expression of the source tree. A parsed node that names it marks it as named.
 */
public class Expression
{

	private boolean named;

	public void setNamed(boolean named)
	{
		this.named = named;
	}

	public boolean isNamed()
	{
		return named;
	}
}
