/*
 * An EditScope subclass that adds no members of its own.
 */
package com.drarovan.ramona.core;

public class ChangeBatch extends EditScope {}
