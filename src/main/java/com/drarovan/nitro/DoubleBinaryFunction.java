/*
 * Combines two double operands into one double result, usable as a lambda.
 */
package com.drarovan.nitro;

@FunctionalInterface
interface DoubleBinaryFunction {
    double apply(double lhs, double rhs);
}
