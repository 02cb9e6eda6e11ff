package com.drarovan.nitro;

/**
 * The class identifiers of the nodes in a .nitrobin file: each names the node class of its name, and its ordinal
 * is written. New kinds are added at the end.
 */
public enum NodeKind {
    PointerDereferenceExpression, PointerType, PortDeclaration, PostEventsBlockDeclaration,
    PostProcessBlockDeclaration, PostIncrementExpression, PostDecrementExpression, XorExpression,
    VoidType, WhileStatement, VectorValueExpression, CaseStatement,
    CastExpression, CallExpression, BitCastExpression, Int8Type,
    Int16Type, Int32Type, Int64Type, UInt8Type,
    UInt16Type, UInt32Type, UInt64Type, IntegerLiteralType,
    Float32Type, Float64Type, FloatLiteralType, BooleanType,
    VectorType, ArrayType, ReferenceType, NullPointerType,
    NamedType, AudioPortType, EventPortType, ValuePortType,
    IntegerValueExpression, FloatValueExpression, BooleanValueExpression, NullPointerExpression,
    StringValueExpression, ArrayValueExpression, ArrayFillExpression, IdentifierExpression,
    MemberAccessExpression, ArrayAccessExpression, PrefixExpression, AssignmentExpression,
    ConditionalExpression, ArithmeticExpression, LogicalExpression, ComparisonExpression,
    BlockStatement, DeclarationStatement, ReturnStatement, AssertStatement,
    BreakStatement, EmptyStatement, DefaultStatement, SwitchStatement,
    VariableDeclaration, FunctionArgumentDeclaration, ConstantDeclaration, FunctionDeclaration,
    StructureDeclaration, InitBlockDeclaration, ProcessBlockDeclaration, ImportDeclaration;

    static NodeKind of(final SyntaxElement node) {
        return valueOf(node.getClass().getSimpleName());
    }

    /** The node class of the identifier. */
    Class<?> nodeClass() throws ClassNotFoundException {
        return Class.forName(NodeKind.class.getPackageName() + "." + name());
    }
}
