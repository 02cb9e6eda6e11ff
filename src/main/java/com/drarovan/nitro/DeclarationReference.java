package com.drarovan.nitro;

/**
 * What an identifier and a member access share: the declaration the name finds and the type that gives it; a name of
 * a constant simplifies to the constant's value.
 */
public abstract class DeclarationReference extends Expression {
    @Override
    Type getType() {
        return type;
    }

    @Override
    Declaration getDeclaration() {
        return declaration;
    }

    @Override
    public Expression simplify() throws CodegenException, EmitException {
        if (declaration instanceof ConstantDeclaration constant) {
            final Expression value = constant.getValue().copyAsExpression();
            value.setLocation(getLocation());
            value.setScope(getScope());
            value.ensureAnalyzed();
            return value.simplify();
        }
        return this;
    }

    protected Declaration declaration;
    protected Type type;
}
