package com.drarovan.nitro;

import com.drarovan.ramona.core.ParamModel;

import unnamed.EventPortModel;

/**
 * Base of the nodes that a test case holds as its event ports.
 */
public abstract class AbstractNode extends ParamModel implements EventPortModel {
}
