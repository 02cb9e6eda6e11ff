/*
 * Stateless singleton ResizeHandle for dragging a titled window. Starting a drag begins a window
 * move, movesWindow reports true, and the cursor is whatever display.top() returns.
 */
package com.drarovan.x11_windowing_system;

import com.drarovan.windowing_system.CursorShape;

class X11TitledWindowOps extends ResizeHandle {

   private static final X11TitledWindowOps INSTANCE = new X11TitledWindowOps();


   public static X11TitledWindowOps getInstance() {
      return INSTANCE;
   }


   private X11TitledWindowOps() {}


   @Override
   public void startDrag(X11TitledWindowHandle window, int button, int eventState, int timestamp) {
      window.startWindowMove(eventState, timestamp, button);
   }


   @Override
   public CursorShape getCursor(X11Display display) {
      return display.top();
   }


   @Override
   public boolean movesWindow() {
      return true;
   }
}
