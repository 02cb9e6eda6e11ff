package com.drarovan.graphics;

import com.drarovan.graphics.cairo.CairoBitmapSurface;

// Draws into a buffer: a path filled with a source (a colour or another surface) under an operator.
public interface GraphicsOutput extends AutoCloseable {
    void setOperator(CompositeOperator operator);

    void setSource(CairoBitmapSurface surface, double x, double y);

    void setSource(double red, double green, double blue);

    void rectangle(double x, double y, double width, double height);

    void fill();

    void moveTo(double x, double y);

    void showText(String text, double size);

    @Override
    void close();
}
