package com.drarovan.ramona.core;

/**
 * Thrown when a model object's invariants do not hold.
 */
public class InvariantFailedException extends Exception {
    public InvariantFailedException(String message) {
        super(message);
    }
}
