/*
 * Owns one X server pixmap of a fixed size, created natively on the display's connection when
 * constructed. release destroys it, after which mPixmapId no longer names a live pixmap.
 */
package com.drarovan.x11_windowing_system;

import unnamed.DebugUtil;

class X11Pixmap {


   X11Pixmap(X11Display display, int width, int height) {
      super();
      this.display = display;
      this.width = width;
      this.height = height;
      displayDataPtr = display.mDisplayDataPtr;

      mPixmapId = create(displayDataPtr, width, height);
      assert DebugUtil.check(mPixmapId != 0);
      assert DebugUtil.check(displayDataPtr != 0);
   }

   private native int create(long displayDataPtr, int width, int height);

   /**
    * Takes the id as a long; the int id widens on the call.
    */
   private native void dispose(long displayDataPtr, long pixmap);


   public void release() {
      dispose(displayDataPtr, mPixmapId);
   }

   final long displayDataPtr;
   int mPixmapId;

   private final X11Display display;
   private final int width;
   private final int height;

}
