package com.drarovan.ramona.core;

/**
 * How a model object is copied: STANDARD is the copy of its fields, outside any parent.
 */
public enum CloneOptions {
    STANDARD
}
