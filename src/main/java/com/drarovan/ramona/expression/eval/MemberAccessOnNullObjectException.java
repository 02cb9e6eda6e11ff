/*
 * A checked exception with no fields, constructors or message of its own.
 */
package com.drarovan.ramona.expression.eval;

public class MemberAccessOnNullObjectException extends Exception {
}
