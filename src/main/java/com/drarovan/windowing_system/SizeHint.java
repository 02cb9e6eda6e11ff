/*
 * Two size hints: the normal one and the one while touch is active.
 */
package com.drarovan.windowing_system;

public enum SizeHint {
    NORMAL,
    TOUCH_ACTIVE
}
