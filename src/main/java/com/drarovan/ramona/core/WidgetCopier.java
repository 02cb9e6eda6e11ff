/*
 * Declares nothing of its own, so it copies exactly as ObjectCopier does.
 */
package com.drarovan.ramona.core;

public class WidgetCopier extends ObjectCopier {}
