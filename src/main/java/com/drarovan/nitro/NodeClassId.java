package com.drarovan.nitro;

/**
 * The class identifiers (NodeKind) under the name some node classes use.
 */
interface NodeClassId {
    NodeKind XorExpression = NodeKind.XorExpression;
    NodeKind VoidType = NodeKind.VoidType;
    NodeKind WhileStatement = NodeKind.WhileStatement;
    NodeKind VectorValueExpression = NodeKind.VectorValueExpression;
}
