package com.drarovan.graphics;

import unnamed.ColorSpec;

// What a widget paints with: paths (rectangles, rounded rectangles) filled or stroked in a colour.
public interface GraphicsContext {
    void rectangle(double x, double y, double width, double height);

    void roundedRectangle(double x, double y, double width, double height, double radius);

    void setColor(ColorSpec color);

    void fill();

    void stroke();
}
