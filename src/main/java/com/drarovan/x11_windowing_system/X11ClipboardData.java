/*
 * Represents one clipboard selection in one MIME type, with its bytes fetched lazily from the X11
 * display. The first call to getInputStream asks the display to deliver the selection into a
 * buffer. It then blocks until the buffer signals completion or five seconds pass, and caches the
 * bytes so later streams and text reads come from memory. Any failure is stored and rethrown on
 * every later call, so each instance requests its selection at most once.
 */
package com.drarovan.x11_windowing_system;

import com.drarovan.base.io.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import unnamed.ClipboardContent;
import unnamed.TextContent;

class X11ClipboardData implements ClipboardContent, TextContent {
   protected X11ClipboardData(X11Display display, String mimeType, String selectionName, X11TopLevelWindowHandle windowHandle) {
      this.display = display;
      this.mimeType = mimeType;
      this.selectionName = selectionName;
      this.ownerWindow = windowHandle;
   }

   @Override
   public String getMimeType() {
      return mimeType;
   }

   @Override
   public String getText() {
      try {
         return StreamUtils.readAll(getReader());
      } catch (IOException e) {
         return null;
      }
   }

   @Override
   public Reader getReader() throws IOException {
      return new InputStreamReader(getInputStream(), StandardCharsets.UTF_8);
   }

   @Override
   public synchronized InputStream getInputStream() throws IOException {
      if (failure != null) {
         throw failure;
      }
      if (cachedData == null) {
         Semaphore signal = new Semaphore(0);
         ByteArrayOutputStream buffer = new X11ClipboardBuffer(this, signal);
         // Without an owner window the request passes window id 0.
         display.requestClipboardData(selectionName, ownerWindow != null ? ownerWindow.mWindowId : 0, buffer);
         try {
            boolean gotData = signal.tryAcquire(5, TimeUnit.SECONDS);
            if (!gotData) {
               failure = new IOException("Clipboard data for " + selectionName + " was not provided within 5 seconds");
               throw failure;
            }
         } catch (InterruptedException e) {
            failure = new IOException("Interrupted while reading clipboard data for " + selectionName, e);
            throw failure;
         }
         cachedData = buffer.toByteArray();
         if (cachedData.length == 0) {
            failure = new IOException("No data provided for " + selectionName);
            throw failure;
         }
      }

      return new ByteArrayInputStream(cachedData);
   }

   private final String mimeType;
   private final String selectionName;
   private final X11TopLevelWindowHandle ownerWindow;
   private byte[] cachedData;
   private IOException failure;
   protected final X11Display display;
}
