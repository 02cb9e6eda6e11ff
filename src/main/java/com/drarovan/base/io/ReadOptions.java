/*
 * Options for reading text; STANDARD is the only constant.
 */
package com.drarovan.base.io;

public enum ReadOptions {
    STANDARD
}
