package com.drarovan.base.geom;

/** The bounds a time line is drawn in, as its interactions are handed them. */
public interface Bounds {
}
