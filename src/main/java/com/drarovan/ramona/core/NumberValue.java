package com.drarovan.ramona.core;

// A number that a number field can show and edit.
public interface NumberValue {
}
