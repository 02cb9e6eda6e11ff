/*
 * An ObjectCopier subclass that adds nothing to its base.
 */
package com.drarovan.ramona.core;

public class DeepCopier extends ObjectCopier {}
