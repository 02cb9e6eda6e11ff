/*
 * Runnable holding a resize corner, mouse button and modifier state. When run, it passes them to
 * the titled window handle's setPointerState, so the update can be queued and applied later.
 */
package com.drarovan.x11_windowing_system;

import com.drarovan.windowing_system.CursorShape;

class X11WindowSizeTask implements Runnable {

   X11WindowSizeTask(
      X11TitledWindowHandle handle,
      CursorShape resizeCorner,
      int buttonNo,
      int modifiers) {
      super();
      this.mHandle = handle;
      this.mResizeCorner = resizeCorner;
      this.mButtonNo = buttonNo;
      this.mModifiers = modifiers;
   }


   @Override
   public void run() {
      mHandle.setPointerState(mResizeCorner, mButtonNo, mModifiers);
   }


   final CursorShape mResizeCorner;
   final int mButtonNo;
   final int mModifiers;
   final X11TitledWindowHandle mHandle;

}
