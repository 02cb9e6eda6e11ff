/*
 * A checked exception with no fields, constructors or message of its own.
 */
package com.drarovan.ramona.expression;

public class UnknownTypeNameException extends Exception
{
}
