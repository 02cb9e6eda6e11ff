/*
 * An empty subclass whose members all come from unnamed.Assertions.
 */
package com.drarovan.nitro;

public class AssertUtil extends unnamed.Assertions {}
