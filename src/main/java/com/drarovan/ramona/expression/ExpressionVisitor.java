/*
 * Declares a visitor over the expression node classes: one overloaded visit method per node class,
 * each taking the node and returning an Object whose meaning each implementation chooses. Java
 * picks the overload from the argument's compile-time type, so a call site must see the node under
 * its concrete class for that class's method to run. If the node is held under a supertype, the
 * call compiles only if some overload accepts that supertype, and then that overload runs instead.
 * Most overloads declare the same six exceptions from the eval package; fourteen, the literals
 * among them, declare none, and MemberAccessExpression and BindException declare their own sets.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.DivideExpression;
import unnamed.ReturnExpression;
import unnamed.MinExpression;
import unnamed.MaxExpression;
import unnamed.StaticFieldReadExpression;
import unnamed.ArraySetExpression;
import unnamed.DoubleAddExpression;
import unnamed.DoubleModuloExpression;
import unnamed.StaticCallExpression;
import unnamed.ArrayLengthExpression;
import unnamed.DoubleNotEqualsExpression;
import unnamed.DoubleEqualsExpression;
import unnamed.DoubleGreaterThanExpression;
import unnamed.DoubleLessThanExpression;
import unnamed.MapPutExpression;
import unnamed.MapGetExpression;
import unnamed.DoubleDivideExpression;
import unnamed.DoubleSubtractExpression;
import unnamed.DoubleNegateExpression;
import unnamed.DoubleMultiplyExpression;
import unnamed.BitwiseAndExpression;
import unnamed.DoubleCompareExpression;
import unnamed.IntegerToLongExpression;
import unnamed.AbsExpression;
import unnamed.StaticFieldWriteExpression;
import unnamed.ObjectCreationExpression;
import unnamed.LongAddExpression;
import unnamed.LongModuloExpression;
import unnamed.ConstructorCallExpression;
import unnamed.ArrayGetExpression;
import unnamed.LongNotEqualsExpression;
import unnamed.LongEqualsExpression;
import unnamed.LongGreaterThanExpression;
import unnamed.LongLessThanExpression;
import unnamed.ContainsExpression;
import unnamed.SizeExpression;
import unnamed.LongDivideExpression;
import unnamed.LongSubtractExpression;
import unnamed.LongNegateExpression;
import unnamed.LongMultiplyExpression;
import unnamed.ModuloExpression;
import unnamed.ListSetExpression;
import unnamed.ListGetExpression;
import unnamed.IntegerMultiplyExpression;
import unnamed.IntegerAddExpression;
import unnamed.IntegerModuloExpression;
import unnamed.IntegerSubtractExpression;
import unnamed.DoubleToLongExpression;
import unnamed.LongToDoubleExpression;
import unnamed.IntegerCompareExpression;
import unnamed.LongToIntegerExpression;
import unnamed.IntegerToDoubleExpression;
import unnamed.DoubleToIntegerExpression;
import unnamed.DoubleToFloatExpression;
import unnamed.FloatToDoubleExpression;
import unnamed.IntegerToFloatExpression;
import unnamed.FloatToIntegerExpression;
import unnamed.UnsignedShiftRightExpression;
import unnamed.ArrayCreationExpression;
import unnamed.BitwiseOrExpression;
import unnamed.FloatAddExpression;
import unnamed.FloatDivideExpression;
import unnamed.FloatMultiplyExpression;
import unnamed.AddExpression;
import unnamed.FieldReadExpression;
import unnamed.BitwiseXorExpression;
import unnamed.LessThanExpression;
import unnamed.GreaterOrEqualExpression;
import unnamed.GreaterThanExpression;
import unnamed.IdentityNotEqualsExpression;
import unnamed.IdentityEqualsExpression;
import unnamed.ToBooleanExpression;
import unnamed.ToStringExpression;
import unnamed.NotEqualsExpression;
import unnamed.BitwiseNotExpression;
import unnamed.LessOrEqualExpression;
import unnamed.EqualsExpression;
import unnamed.MultiplyExpression;
import unnamed.PowerExpression;
import unnamed.ShiftLeftExpression;
import unnamed.ShiftRightExpression;
import unnamed.SubtractExpression;
import unnamed.FieldWriteExpression;
import unnamed.StringFormatExpression;
import unnamed.IntegerDivideExpression;
import unnamed.IntegerEqualsExpression;
import unnamed.IntegerNegateExpression;
import unnamed.IntegerGreaterThanExpression;
import unnamed.IntegerLessThanExpression;
import unnamed.FloatNegateExpression;
import unnamed.FloatModuloExpression;
import unnamed.FloatSubtractExpression;
import unnamed.FloatGreaterThanExpression;
import unnamed.FloatLessThanExpression;
import unnamed.FloatEqualsExpression;

/**
 * A concrete implementing class must define every abstract visit method here before it compiles,
 * so adding a node type means adding its overload here and implementing it in each visitor. An
 * implementation may declare fewer exceptions than an overload lists, but never a checked one the
 * overload omits. Widening a clause here reaches every caller that uses that overload through this
 * interface.
 */
public interface ExpressionVisitor
{

	/**
	 * With no throws clause, an implementation of this overload may not throw any checked
	 * exception, so failures here can surface only as unchecked exceptions or through the returned
	 * Object.
	 */
	Object visit(NullLiteral o);

	/**
	 * Most overloads from here on repeat this six-exception clause. A caller holding only an
	 * ExpressionVisitor must deal with every checked one of the six, even when the concrete
	 * visitor it holds declares fewer.
	 */
	Object visit(BooleanExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ConditionalExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * LogicalAnd, LogicalOr and LogicalNot are three distinct node classes with three methods, so
	 * each must be implemented in every visitor, and changing one leaves the other two as they
	 * were.
	 */
	Object visit(LogicalAndExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LogicalOrExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * This clause names the same six exceptions on a single line; the order of names in a throws
	 * clause has no effect, so the contract matches the other full clauses exactly.
	 */
	Object visit(LogicalNotExpression o) throws
			BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * This is another overload with no throws clause, like the literal overloads for integer,
	 * float, boolean, character and null.
	 */
	Object visit(StringLiteral o);

	/**
	 * UnaryMinusExpression is a different class from the Integer, Long, Double and Float negate
	 * node classes further down. Whichever class the passed node has decides which of these
	 * methods runs, so each needs its own handling.
	 */
	Object visit(UnaryMinusExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(IntegerLiteral o);

	/**
	 * Assignment, compound assignment, increment and decrement each have their own overload. All
	 * four carry the full clause with ValueCannotBeChangedException, as every full-clause overload
	 * does, so a change to how one of them updates a value does not carry over to the others.
	 */
	Object visit(AssignmentExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(FloatLiteral o);

	Object visit(CompoundAssignmentExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * FeatureHolder is visited through an overload with the same clause as the expression nodes.
	 * The argument must have FeatureHolder as its compile-time type for this method to be the one
	 * chosen.
	 */
	Object visit(FeatureHolder o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * The cast node has its own overload, apart from the typed conversion overloads near the end
	 * such as IntegerToDoubleExpression, which are separate imported classes with their own
	 * methods.
	 */
	Object visit(CastExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * LicenseEntry also resolves to this package and takes the full six-exception clause, so an
	 * implementation of this method may throw the same exceptions as an expression node.
	 */
	Object visit(LicenseEntry o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * Like the literal overloads, this one declares nothing, so an implementation cannot throw a
	 * checked exception here and must handle any failing step inside itself.
	 */
	Object visit(ThisExpression o);

	/**
	 * FunctionCallExpression and MethodCallExpression are two distinct classes.
	 * StaticCallExpression and ConstructorCallExpression near the end add two more call forms, and
	 * each form goes to its own method.
	 */
	Object visit(FunctionCallExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(MethodCallExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * IdentifierExpression declares no exceptions, unlike IndexExpression and
	 * MemberAccessExpression around it. A visitor that looks up a name here cannot report a failed
	 * lookup through a checked exception.
	 */
	Object visit(IdentifierExpression o);

	/**
	 * Index access carries the full clause, including IndexedMemberAccessOutOfRangeException. The
	 * ListGet, ArrayGet and MapGet overloads near the end are separate node classes, so an
	 * IndexExpression never reaches them.
	 */
	Object visit(IndexExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * ParameterKeys shares the full clause and sits among the expression overloads, so every
	 * visitor must implement it as well.
	 */
	Object visit(ParameterKeys o) throws
			BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * ListExpression and MapExpression are this package's classes. The collection operation nodes
	 * ListGet, ListSet, MapGet, MapPut, Size and Contains come from the unnamed package and have
	 * their own overloads below.
	 */
	Object visit(ListExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(MapExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * Parentheses are a node class of their own, so every visitor must implement this overload
	 * even if it adds nothing for them.
	 */
	Object visit(ParenthesizedExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(SequenceExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LambdaExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BooleanLiteral o);

	Object visit(CharacterLiteral o);

	Object visit(IncrementExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DecrementExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(InstanceOfExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * ArrayCreationExpression is imported from the unnamed package even though it appears among
	 * this package's node overloads. ArrayLength, ArrayGet and ArraySet follow near the end as
	 * separate classes.
	 */
	Object visit(ArrayCreationExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * This overload declares only MemberAccessOnNullObjectException. An implementation may throw
	 * that exception and no other checked exception among the six, and a caller using this
	 * overload needs to handle only that one.
	 */
	Object visit(MemberAccessExpression o) throws MemberAccessOnNullObjectException;

	/**
	 * This overload declares no exceptions and names its parameter structureBuilder rather than o.
	 * The name has no effect on which overload is chosen, which depends only on the
	 * StructureBuilder parameter type.
	 */
	Object visit(StructureBuilder structureBuilder);

	/**
	 * Add, Subtract, Multiply, Divide, Modulo and Power here take classes without a numeric
	 * prefix. The Integer, Long, Double and Float families below are different classes, so a node
	 * of one kind never reaches another kind's method.
	 */
	Object visit(AddExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(SubtractExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(MultiplyExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * RangeExpression and ConcatenationExpression resolve to this package, while the arithmetic
	 * overloads around them take imported classes. All of them share the full clause.
	 */
	Object visit(RangeExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ConcatenationExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DivideExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ModuloExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * PowerExpression has no prefixed counterpart among these overloads, so this one method
	 * receives every node whose class is PowerExpression.
	 */
	Object visit(PowerExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * The three shift forms are separate overloads, with UnsignedShiftRightExpression distinct
	 * from ShiftRightExpression, so each must be implemented on its own.
	 */
	Object visit(ShiftLeftExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ShiftRightExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(UnsignedShiftRightExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * Bitwise And, Or, Xor and Not take imported classes. NullCoalescingExpression, placed between
	 * And and Or, is this package's class, and its overload is independent of theirs.
	 */
	Object visit(BitwiseAndExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(NullCoalescingExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BitwiseOrExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BitwiseXorExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(BitwiseNotExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * EqualsExpression and NotEqualsExpression are separate from IdentityEqualsExpression and
	 * IdentityNotEqualsExpression below, and from the typed equals nodes, so each comparison class
	 * is handled in its own method.
	 */
	Object visit(EqualsExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(NotEqualsExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * The four ordering comparisons have one overload each. The typed families below have their
	 * own less-than and greater-than nodes, and the Integer and Double families add a compare
	 * node, each again with a method of its own.
	 */
	Object visit(LessThanExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LessOrEqualExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(GreaterThanExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(GreaterOrEqualExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(IdentityEqualsExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(IdentityNotEqualsExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * StringFormatExpression is imported and takes the full clause; ToStringExpression near the
	 * end is a different class with its own overload.
	 */
	Object visit(StringFormatExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * Integer-typed operations start here, and the Double, Long and Float families follow. If an
	 * implementation returns a primitive int from one of these, it is autoboxed to Integer because
	 * the declared return type is Object, and the caller must cast it back.
	 */
	Object visit(IntegerAddExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(IntegerSubtractExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(IntegerMultiplyExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(IntegerDivideExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(IntegerModuloExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(IntegerNegateExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(IntegerEqualsExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(IntegerLessThanExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(IntegerGreaterThanExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(IntegerCompareExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * The Double family, unlike the Integer family above, includes DoubleNotEqualsExpression, so a
	 * not-equals node of this kind reaches its own overload rather than the one for
	 * DoubleEqualsExpression.
	 */
	Object visit(DoubleAddExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DoubleSubtractExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DoubleMultiplyExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DoubleDivideExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DoubleModuloExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DoubleNegateExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DoubleEqualsExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DoubleNotEqualsExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DoubleLessThanExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DoubleGreaterThanExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DoubleCompareExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * Long operations keep their own node classes, so a Long node never reaches an Integer or
	 * Double method, even where the arithmetic looks alike.
	 */
	Object visit(LongAddExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LongSubtractExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LongMultiplyExpression o) throws
			BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit(LongDivideExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LongModuloExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LongNegateExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LongEqualsExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LongNotEqualsExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LongLessThanExpression o) throws
			BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit(LongGreaterThanExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * The Float family closes the typed arithmetic. FloatLiteral above is a separate class in this
	 * package and goes to its own method, not to any of these.
	 */
	Object visit(FloatAddExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(FloatSubtractExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(FloatMultiplyExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(FloatDivideExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(FloatModuloExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(FloatNegateExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(FloatEqualsExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(FloatLessThanExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(FloatGreaterThanExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * Min, Max and Abs take imported classes and the full clause. Being distinct from the typed
	 * families, each of these single methods handles every node of its class.
	 */
	Object visit(MinExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(MaxExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(AbsExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * This is the only overload that adds UnknownTypeNameException to the six. With no import,
	 * both BindException and UnknownTypeNameException resolve to classes of this package, not to
	 * java.net.BindException. A caller dispatching through this overload must also handle the
	 * seventh exception if it is checked.
	 */
	Object visit(BindException o) throws UnknownTypeNameException, BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * TypeReference declares no exceptions, unlike BindException just above, so an implementation
	 * here cannot throw UnknownTypeNameException if that exception is checked.
	 */
	Object visit(TypeReference o);

	/**
	 * Conversion nodes start here and continue after the constant and reference overloads. Each
	 * direction is its own class, so IntegerToDouble and DoubleToInteger are two methods, not one.
	 */
	Object visit(IntegerToDoubleExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DoubleToIntegerExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * EnumConstantExpression, ConstantExpression, VariableReference and ParameterReference all
	 * declare no exceptions, so these four can be called on any visitor without a try block or
	 * throws clause at the call site.
	 */
	Object visit(EnumConstantExpression o);

	Object visit(ConstantExpression o);

	Object visit(VariableReference o);

	Object visit(ParameterReference o);

	Object visit(IntegerToLongExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LongToIntegerExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(LongToDoubleExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DoubleToLongExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(IntegerToFloatExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(FloatToIntegerExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(FloatToDoubleExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(DoubleToFloatExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * ToStringExpression and ToBooleanExpression carry the full clause and are separate classes
	 * from CastExpression, so a cast node never reaches these methods.
	 */
	Object visit(ToStringExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ToBooleanExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * ListGet, ListSet, MapGet, MapPut, Size and Contains each receive their own imported class;
	 * IndexExpression above is a different class and never goes to these methods.
	 */
	Object visit(ListGetExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ListSetExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(MapGetExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(MapPutExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(SizeExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ContainsExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * Field access splits into instance reads and writes and static reads and writes, four classes
	 * with four methods. MemberAccessExpression, with its narrower clause, is separate from all of
	 * them.
	 */
	Object visit(FieldReadExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(FieldWriteExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(StaticFieldReadExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(StaticFieldWriteExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * ArrayLength, ArrayGet and ArraySet are three classes with the full clause, distinct from
	 * both ArrayCreationExpression and IndexExpression.
	 */
	Object visit(ArrayLengthExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ArrayGetExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ArraySetExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * This clause is broken across lines differently but lists the same six exceptions.
	 * ObjectCreationExpression and ConstructorCallExpression are two classes with two methods.
	 */
	Object visit(ObjectCreationExpression o) throws BadTypeCastException
			, ExpectedNumericValueInUnarayMinusException,
			IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException,
			RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit(StaticCallExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	Object visit(ConstructorCallExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

	/**
	 * ReturnExpression is visited like any other node and returns Object. Nothing in this
	 * interface gives it a control-flow meaning, so any such effect lies in each implementation.
	 */
	Object visit(ReturnExpression o) throws BadTypeCastException,
			ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException,
			MemberAccessOnNullObjectException, RuntimeSemanticException,
			ValueCannotBeChangedException;

}
