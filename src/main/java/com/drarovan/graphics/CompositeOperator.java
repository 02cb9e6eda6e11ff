/*
 * Maps each compositing operator to the integer cairo takes, which CairoGraphicsOutput passes to
 * the native setOperator.
 */
package com.drarovan.graphics;

// Compositing operators by their cairo_operator_t.
public enum CompositeOperator {
    SOURCE(1);

    private final int cairoOperator;

    CompositeOperator(final int cairoOperator) {
        this.cairoOperator = cairoOperator;
    }

    public int getCairoOperator() {
        return cairoOperator;
    }
}
