/*
 * Adapts a WindowCallback to Runnable so it can be queued; running it just invokes the callback.
 */
package com.drarovan.x11_windowing_system;

import unnamed.WindowCallback;

class X11DeferredAction implements Runnable {

   X11DeferredAction(X11Display d, WindowCallback action) {
      display = d;
      this.action = action;
   }


   @Override
   public void run() {
      action.invoke();
   }

   final WindowCallback action;
   final X11Display display;
}
