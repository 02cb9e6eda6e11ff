/*
 * Gives the preferences package its base class's assertion checks, adding nothing.
 */
package com.drarovan.flt.prefs;

public class AssertUtils extends unnamed.Assertions {}
