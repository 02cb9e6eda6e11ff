package com.drarovan.ramona.core;

// A property of a widget that a value can be bound to.
public interface PropertyTarget {
}
