package com.drarovan.nitro;

import java.util.List;

/**
 * A function declared for any argument types: each call makes the function of its arguments.
 */
public abstract class TemplateDeclaration extends Declaration {
    abstract FunctionDeclaration instantiate(List<Expression> arguments) throws CodegenException, EmitException;
}
