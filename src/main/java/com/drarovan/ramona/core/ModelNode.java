package com.drarovan.ramona.core;

/**
 * Base of the model objects that are nodes of a document's tree.
 */
public abstract class ModelNode extends ParamModel implements ModelObject {
}
