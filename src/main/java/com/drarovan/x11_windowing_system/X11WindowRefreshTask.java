/*
 * Runnable that, when run, calls lock on the stored top-level window handle.
 */
package com.drarovan.x11_windowing_system;

class X11WindowRefreshTask implements Runnable {


   X11WindowRefreshTask(X11TopLevelWindowHandle handle) {
      super();
      this.mHandle = handle;
   }


   @Override
   public void run() {
      mHandle.lock();
   }


   final X11TopLevelWindowHandle mHandle;
}
