package com.drarovan.graphics;

/** What a time line is drawn with, as its interactions are handed it. */
public interface RenderContext {
}
