/*
 * Adds nothing of its own; every member comes from unnamed.Assertions.
 */
package com.drarovan.nitro;

public class AssertionCheck extends unnamed.Assertions {}
