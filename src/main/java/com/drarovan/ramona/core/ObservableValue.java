/*
 * Adds no members; all of its methods come from unnamed.ObservableValue.
 */
package com.drarovan.ramona.core;

public interface ObservableValue extends unnamed.ObservableValue {
}
