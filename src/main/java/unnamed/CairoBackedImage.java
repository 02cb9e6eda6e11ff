/*
 * Declares one method, getCairoImage, which returns a CairoImage from the graphics library.
 */
package unnamed;

import com.drarovan.graphics.cairo.CairoImage;

public interface CairoBackedImage {
    CairoImage getCairoImage();
}
