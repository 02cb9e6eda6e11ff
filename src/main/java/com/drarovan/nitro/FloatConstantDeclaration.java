/*
 * Wraps a named double as a float value object that can turn itself into a ConstantDeclaration of
 * float literal type. create sets the name and value, then finishes initialization and asserts
 * validity.
 */
package com.drarovan.nitro;

import unnamed.ConstantDeclarationProvider;

public class FloatConstantDeclaration extends FloatValueObject implements ConstantDeclarationProvider {

  public static FloatConstantDeclaration create(final String name, final double value) {
    final FloatConstantDeclaration result = new FloatConstantDeclaration();
    result.initialize(name, value);
    result.finishInitialization();
    assert (AssertionCheck.check(result.isValid()));
    return result;
  }

  protected FloatConstantDeclaration() {
  }

  @Override
  public ConstantDeclaration toConstantDeclaration() {
    return new ConstantDeclaration(FloatLiteralType.instance(), getName(), new FloatValueExpression(getValue()));
  }

  private void initialize(final String name, final double value) {
    super.setName(name);
    assignValue(value);
  }

  @Override
  protected void setValue(final double value) {
    // Each call through setValue stores the value first, then calls valueChanged.
    super.setValue(value);
    valueChanged();
  }

}
