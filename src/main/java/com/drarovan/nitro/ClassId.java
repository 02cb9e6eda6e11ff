/*
 * Constants that alias NodeKind values one to one, each under its NodeKind member's own name.
 * Since interface constants are inherited, implementing classes can write these kinds without the
 * NodeKind prefix.
 */
package com.drarovan.nitro;

/**
 * The class identifiers (NodeKind) under the name some node classes use.
 */
interface ClassId {
    NodeKind PointerDereferenceExpression = NodeKind.PointerDereferenceExpression;
    NodeKind PointerType = NodeKind.PointerType;
    NodeKind PortDeclaration = NodeKind.PortDeclaration;
    NodeKind PostEventsBlockDeclaration = NodeKind.PostEventsBlockDeclaration;
    NodeKind PostProcessBlockDeclaration = NodeKind.PostProcessBlockDeclaration;
    NodeKind PostIncrementExpression = NodeKind.PostIncrementExpression;
    NodeKind PostDecrementExpression = NodeKind.PostDecrementExpression;
}
