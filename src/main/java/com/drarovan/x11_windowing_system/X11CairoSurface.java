/*
 * Cairo offscreen surface whose size and pixel format the caller picks, also exposed as a
 * LicenseEntry and holding the X11 display it belongs to.
 */
package com.drarovan.x11_windowing_system;

import com.drarovan.graphics.PixelFormat;
import com.drarovan.graphics.cairo.CairoOffscreenSurface;
import com.drarovan.windowing_system.LicenseEntry;

class X11CairoSurface extends CairoOffscreenSurface implements LicenseEntry {

   public X11CairoSurface(X11Display display, int width, int height, PixelFormat format) {
      super(width, height, format);
      this.display = display;
   }

   private final X11Display display;
}
