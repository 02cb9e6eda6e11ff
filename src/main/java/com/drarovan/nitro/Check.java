/*
 * Adds nothing to the Assertions class it extends; every member is inherited.
 */
package com.drarovan.nitro;

public class Check extends unnamed.Assertions {}
