/*
 * Bitwise and logical exclusive-or node built on BinaryExpression. It prints with `^` at
 * precedence 12 and reports through supportsFloat that float operands are not supported. It folds
 * constants with Java's ^ on booleans and longs, and emits the same IrWriter xor for signed,
 * unsigned and boolean operands. Copies are deep: both operands are copied and the source location
 * is kept.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class XorExpression extends BinaryExpression
{
	/**
	 * Java evaluates arguments left to right, so the left operand is read first, matching the
	 * order serialize writes them.
	 */
	public XorExpression(NodeReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
	{
		this((Expression)reader.readObject(), (Expression)reader.readObject());
	}

	XorExpression(Expression left, Expression right)
	{
		super(left, right);
	}

	@Override
	public void serialize(NodeWriter writer) throws IOException
	{
		writer.writeClassId(NodeClassId.XorExpression);
		writer.writeObject(this.left);
		writer.writeObject(this.right);
		writer.end();
	}

	@Override
	int precedence()
	{
		return 12;
	}

	@Override
	public void writeTo(SourceWriter writer) throws IOException {
		this.print(writer, "^");
	}

	@Override
	boolean supportsFloat() {
		return false;
	}

	/**
	 * true ^ true gives false; true ^ false gives true.
	 */
	@Override
	public boolean compute(final boolean b, final boolean b2) {
		return b ^ b2;
	}

	/**
	 * 12 ^ 10 gives 6, since binary 1100 ^ 1010 is 0110.
	 */
	@Override
	public long compute(final long n, final long n2) {
		return n ^ n2;
	}

	@Override
	public TypedName emitSignedInt(final IrWriter irWriter, final TypedName typedName, final TypedName typedName2) throws IOException {
		return irWriter.xor(typedName, typedName2, debugLocation);
	}

	@Override
	public TypedName emitUnsignedInt(final IrWriter irWriter, final TypedName typedName, final TypedName typedName2) throws IOException {
		return irWriter.xor(typedName, typedName2, debugLocation);
	}

	@Override
	public TypedName emitBoolean(final IrWriter irWriter, final TypedName typedName, final TypedName typedName2) throws IOException {
		return irWriter.xor(typedName, typedName2, debugLocation);
	}

	/**
	 * Does nothing; operands are not visited through this node.
	 */
	@Override
	void visit(IrWriter irWriter) {

	}

	@Override
	public BinaryExpression copyBinary() {
		return this.copy2();
	}

	@Override
	public Expression copyExpression() {
		return this.copy2();
	}

	@Override
	public TypeNames copyElement() {
		return this.copy2();
	}

	/**
	 * copyBinary, copyExpression, copyElement, clone and asStatement all return this deep copy.
	 */
	public XorExpression copy2() {
		final XorExpression xorExpression;
		(xorExpression = new XorExpression(this.left.copyExpression(), this.right.copyExpression())).setLocation(this.getLocation());
		return xorExpression;
	}

	@Override
	public Object clone() {
		return this.copy2();
	}

	@Override
	public Statement asStatement() {
		return this.copy2();
	}
}
