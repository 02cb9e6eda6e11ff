/*
 * Keeps a window's back buffer in client memory, lets Cairo draw into it, and pushes it to the X
 * server in two stages. Damaged rectangles are first copied from memory into a server pixmap of
 * the allocated size, then presentPixmap copies the damaged regions from the pixmap to the window.
 * The memory is an X shared-memory segment when the display has the extension and allows it,
 * otherwise ordinary pool memory sent with plain image puts. A shared-memory copy is tracked as in
 * flight: beginTransfer sets the mark on the display thread and endTransfer clears it on the
 * event-pump thread. Shared memory is detached only while no copy is in flight.
 */
package com.drarovan.x11_windowing_system;

import com.drarovan.base.geom.IntRectangle;
import com.drarovan.base.geom.Rect;
import com.drarovan.base.geom.RegionUtils;
import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.base.platform.NativeMemoryPool;
import com.drarovan.graphics.CompositeOperator;
import com.drarovan.graphics.GraphicsBuffer;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.PixelFormat;
import com.drarovan.graphics.cairo.CairoBitmapSurface;
import com.drarovan.graphics.cairo.CairoGraphicsOutput;

import java.util.ArrayList;
import java.util.List;

import unnamed.DebugUtil;
import unnamed.Profiler;

class X11ImageDoubleBuffer implements GraphicsBuffer {

   X11ImageDoubleBuffer(X11TopLevelWindowHandle window, PixelFormat pixelFormat) {
      super();

      this.window = window;

      width = window.getWidth();
      height = window.getHeight();

      // Titled windows get headroom: width 100 gives (6+1)*16 = 112, and an exact multiple such as
      // 96 also grows to 112. setSize can later change the logical size within that allocation.
      // Other windows are allocated exactly, but at least 1, so bufferSize stays positive.
      if (window instanceof X11TitledWindowHandle) {
         //round up to the next multiple of 16 above the size
         allocWidth = (width / 16 + 1) * 16;
         allocHeight = (height / 16 + 1) * 16;
      } else {
         allocWidth = Math.max(1, width);
         allocHeight = Math.max(1, height);
      }

      assert DebugUtil.check(width <= allocWidth);
      assert DebugUtil.check(height <= allocHeight);

      this.pixelFormat = pixelFormat;
      assert DebugUtil.check(allocWidth >= 0);
      assert DebugUtil.check(allocHeight >= 0);
      // Bytes for the whole allocated area: Cairo's row stride for allocWidth, times allocHeight
      // rows.
      bufferSize = CairoBitmapSurface.getStride(pixelFormat, allocWidth) * allocHeight;
      assert DebugUtil.check(bufferSize > 0);

      X11Display display = this.window.display;
      // Each shared-memory step must succeed in turn: create a segment, map it into this process,
      // then register it with the display. A failure at any step logs a warning and leaves
      // sharedMemoryActive false.
      if (window.display.hasShmExtension()) {
         if (window.display.allowsSharedMemory()) {
            int segmentId = getSharedMemory(bufferSize);
            if (segmentId != -1) {
               sharedMemoryAddress = attachSharedMemory(segmentId);
               if (sharedMemoryAddress != -1) {
                  displayAttachment = attachSharedMemoryToDisplay(display.mDisplayDataPtr, segmentId);
                  if (displayAttachment != 0) {
                     // Wraps the mapped segment as a pool block instead of allocating one, so
                     // Cairo draws straight into the shared segment.
                     memoryBlock = bufferPool.wrap(sharedMemoryAddress, bufferSize, false);
                     sharedMemoryActive = true;
                  } else {
                     X11WindowingSystem.LIBRARY_NAME_HOLDER.warn("Could not attach allocated shared memory double buffer to the display with size " + allocWidth + ", " + allocHeight);
                     // Unmaps the segment when the display cannot use it, before the fallback
                     // below.
                     detachSharedMemory(sharedMemoryAddress);
                     sharedMemoryAddress = -1;
                  }
               } else {
                  X11WindowingSystem.LIBRARY_NAME_HOLDER.warn("Could not attach shared memory for double buffer with size " + allocWidth + ", " + allocHeight);
               }
            } else {
               X11WindowingSystem.LIBRARY_NAME_HOLDER.warn("Could not get shared memory for double buffer with size " + allocWidth + ", " + allocHeight);
            }
         }
      }

      // Fallback path: ordinary pool memory, later sent to the pixmap with per-region put-image
      // calls.
      if (!sharedMemoryActive) {
         X11WindowingSystem.LIBRARY_NAME_HOLDER.warn("Could not initialize shared memory double buffer - rendering performance will be reduced");
         memoryBlock = bufferPool.allocate(bufferSize);
      }

      assert DebugUtil.check(memoryBlock != null);
      surface = new CairoBitmapSurface(memoryBlock, allocWidth, allocHeight, pixelFormat);

      // The pixmap has the allocated size, not the logical one, so shared-memory puts use equal
      // source and destination coordinates.
      pixmap = new X11Pixmap(display, allocWidth, allocHeight);
      pixmapAttachment = display.createAttachment(pixmap.mPixmapId);
      windowAttachment = display.createAttachment(this.window.mWindowId);
   }


   /**
    * Releases the display attachments, the Cairo surface, the pixmap and the memory block. The
    * shared-memory mapping is detached now only if no transfer is in flight; otherwise endTransfer
    * detaches it once this buffer is no longer the window's doubleBuffer.
    */
   @Override
   public void dispose() {
      window.display.releaseAttachment(pixmapAttachment);
      window.display.releaseAttachment(windowAttachment);

      surface.dispose();
      pixmap.release();

      if (memoryBlock != null) {
         memoryBlock.free();
         memoryBlock = null;
      }
      if (displayAttachment != 0) {
         detachSharedMemoryFromDisplay(window.displayPointer, displayAttachment);
         displayAttachment = 0;
      }

      if (!transferInFlight) {
         releaseSharedMemory();
      }
   }


   private void releaseSharedMemory() {
      assert DebugUtil.check(!transferInFlight);
      if (sharedMemoryAddress != -1) {
         detachSharedMemory(sharedMemoryAddress);
         sharedMemoryAddress = -1;
      }
   }


   public final int getAllocWidth() {
      return allocWidth;
   }


   public final int getAllocHeight() {
      return allocHeight;
   }


   public final int getWidth() {
      return width;
   }


   public final int getHeight() {
      return height;
   }


   /**
    * Changes only the logical size used for clipping and presenting. It must stay within the
    * allocated size, since nothing is reallocated.
    */
   final void setSize(int width, int height) {
      assert DebugUtil.check(width >= 0);
      assert DebugUtil.check(width <= allocWidth);
      assert DebugUtil.check(height >= 0);
      assert DebugUtil.check(height <= allocHeight);
      this.width = width;
      this.height = height;
   }


   @Override
   public GraphicsOutput createGraphicsOutput() {
      return new CairoGraphicsOutput(surface, false);
   }


   boolean isTransferPending() {
      return transferInFlight;
   }


   /**
    * Must run on the display thread. Each raw rectangle is clipped in place to the logical size
    * and copied from memory to the pixmap, and only the last copy flushes. Then, if the window is
    * visible, the raw rectangles and allDamage are merged into a region list and presented from
    * the pixmap to the window.
    */
   public void presentDamage(List<Rect> rawDamage, IntRectangle allDamage) {
      assert DebugUtil.check(window.isDisplayThread());

      if ((rawDamage == null || rawDamage.isEmpty()) && allDamage == null) {
         return;
      }

      if (rawDamage != null && (!rawDamage.isEmpty())) {
         transferProfiler.start();
         final int lastIndex = rawDamage.size() - 1;
         for (int i = 0; i <= lastIndex; ++i) {
            Rect rect = rawDamage.get(i);
            // Mutates the caller's Rect, so the list holds clipped rectangles afterwards.
            rect.intersect(0, 0, width, height);
            int rx = rect.getIntX();
            int ry = rect.getIntY();
            int rw = rect.getIntWidth();
            int rh = rect.getIntHeight();
            assert DebugUtil.check(rx >= 0);
            assert DebugUtil.check(ry >= 0);
            assert DebugUtil.check(rx + rw <= width);
            assert DebugUtil.check(ry + rh <= height);

            transferRegion(rx, ry, rw, rh, i == lastIndex);
         }
      }

      // Hidden windows stop here, after the pixmap copy and before presenting.
      if (!window.isVisible()) {
         return;
      }

      int regionCount = (rawDamage != null ? rawDamage.size() : 0) +
         (allDamage != null ? 1 : 0);
      assert DebugUtil.check(regionCount > 0);
      // The region scratch arrays are static and shared by all buffers and grow here when needed;
      // this relies on every call running on the display thread.
      if (maxRegions < regionCount) {
         maxRegions = regionCount;
         regionBuffer = new int[4 * regionCount];
      }

      // collect the damaged regions clipped to the window as x, y, w, h quadruples
      regionList.clear();
      int i = 0;
      int[] regions = regionBuffer;
      if (rawDamage != null) {
         final int lastIndex = rawDamage.size() - 1;
         for (int j = 0; j <= lastIndex; ++j) {
            Rect rect = rawDamage.get(j);
            IntRectangle region = new IntRectangle(0, 0, width, height);
            region.intersect(rect.getIntX(), rect.getIntY(), rect.getIntWidth(), rect.getIntHeight());
            RegionUtils.addRectangle(region, regionList);
         }
      }
      if (allDamage != null) {
         // allDamage is clipped in place as well.
         allDamage.intersect(0, 0, width, height);
         RegionUtils.addRectangle(allDamage, regionList);
      }
      for (IntRectangle region : regionList) {
         int x = region.getLeft();
         int y = region.getTop();
         int w = region.getRawWidth();
         int h = region.getRawHeight();
         assert DebugUtil.check(x >= 0);
         assert DebugUtil.check(y >= 0);
         assert DebugUtil.check(x + w <= width);
         assert DebugUtil.check(y + h <= height);
         regions[i++] = x;
         regions[i++] = y;
         regions[i++] = w;
         regions[i++] = h;
      }

      // Nothing is presented when the region list ended up empty.
      if (regionList.isEmpty()) {
         return;
      }

      // Presents synchronously and then flushes the display connection.
      boolean sync = true;
      presentPixmap(window.displayPointer,
         sync,
         pixmap.mPixmapId,
         window.mWindowId,
         windowAttachment,
         width,
         height,
         regionList.size(),
         regions);
      window.display.flush();
   }


   /**
    * Copies one clipped rectangle from memory into the pixmap at the same coordinates. It must not
    * be called while a shared-memory transfer is pending.
    */
   private void transferRegion(int dx, int dy, int dw, int dh, boolean flush) {
      assert DebugUtil.check(dx >= 0);
      assert DebugUtil.check(dy >= 0);
      assert DebugUtil.verify(dx + dw <= width);
      assert DebugUtil.verify(dy + dh <= height);
      assert DebugUtil.verify(dw >= 0);
      assert DebugUtil.check(dh >= 0);
      assert DebugUtil.check(window.displayPointer != 0);
      assert DebugUtil.check(window.isDisplayThread());
      assert DebugUtil.check(!transferInFlight);
      // Only the final rectangle (flush true) starts a tracked transfer, so one in-flight mark
      // covers the whole batch.
      if (sharedMemoryActive) {
         if (flush) {
            beginTransfer();
         }
         putSharedMemoryImage(window.displayPointer,
            pixmap.mPixmapId,
            pixmapAttachment,
            allocWidth,
            allocHeight,
            dx,
            dy,
            dw,
            dh,
            dx,
            dy,
            displayAttachment,
            flush);
      } else {
         // A rectangle covering the whole allocation is sent straight from the main buffer.
         // Because rectangles are clipped to the logical size, this matches only when the logical
         // size equals the allocation, which never holds for titled windows.
         if (dx == 0 && dy == 0 && dw == allocWidth && dh == allocHeight) {
            copyImageToPixmapWithPutImage(window.displayPointer,
               pixmap.mPixmapId,
               pixmapAttachment,
               dx,
               dy,
               dw,
               dh,
               bufferSize,
               memoryBlock.getAddress());
         } else {
            // Otherwise the rectangle is copied into a temporary surface of exactly dw by dh
            // pixels, and that buffer is put instead.
            int subBufferSize = CairoBitmapSurface.getStride(pixelFormat, dw) * dh;
            NativeMemoryBlock subBuffer = bufferPool.allocate(subBufferSize);
            CairoBitmapSurface subSurface = new CairoBitmapSurface(subBuffer, dw, dh, pixelFormat);
            GraphicsOutput ctx = new CairoGraphicsOutput(subSurface, true);
            ctx.setOperator(CompositeOperator.SOURCE);
            // Offsetting the source by (-dx, -dy) puts pixel (dx, dy) at the temporary surface's
            // origin; SOURCE replaces pixels rather than blending them.
            ctx.setSource(surface, -dx, -dy);
            ctx.rectangle(0, 0, dw, dh);
            ctx.fill();

            copyImageToPixmapWithPutImage(window.displayPointer,
               pixmap.mPixmapId,
               pixmapAttachment,
               dx,
               dy,
               dw,
               dh,
               subBufferSize,
               subBuffer.getAddress());
            ctx.close();
            subBuffer.free();
         }
         // Non-shared copies finish synchronously, so timing stops here; the shared path stops it
         // in endTransfer.
         transferProfiler.stop();
      }
   }


   /**
    * Display thread only: marks a transfer in flight and registers this buffer with the display
    * under the pixmap id.
    */
   void beginTransfer() {
      assert DebugUtil.check(isOnDisplayThread());
      assert DebugUtil.check(!transferInFlight);
      transferInFlight = true;
      window.display.startImageToPixmapTransfer(this, pixmap.mPixmapId);
   }


   /**
    * Event-pump thread only: clears the in-flight mark. It then tells the window the copy
    * finished, or, if the window has switched to another buffer, detaches the shared memory that
    * dispose left mapped.
    */
   void endTransfer() {
      assert DebugUtil.check(isOnEventPumpThread());
      assert DebugUtil.check(transferInFlight);
      transferProfiler.stop();
      transferInFlight = false;
      if (window.doubleBuffer == this) {
         window.handleImageToPixmapTransferCompletedEvent();
      } else {
         releaseSharedMemory();
      }
   }


   private boolean isOnDisplayThread() {
      return window.isDisplayThread();
   }


   private boolean isOnEventPumpThread() {
      return window.isEventPumpThread();
   }

   private static native int getSharedMemory(int size);

   private static native long attachSharedMemory(int segmentId);

   private static native void detachSharedMemory(long address);

   private static native int attachSharedMemoryToDisplay(long displayData, int shmid);

   private static native void detachSharedMemoryFromDisplay(long displayData, int displayAttachment);

   private static native void putSharedMemoryImage(
      long displayData,
      int pixmap,
      int pixmapAttachment,
      int bufferWidth,
      int bufferHeight,
      int srcX,
      int srcY,
      int w,
      int h,
      int dstX,
      int dstY,
      int displayAttachment,
      boolean flushNow);

   private static native void copyImageToPixmapWithPutImage(
      long displayData,
      int pixmap,
      int pixmapAttachment,
      int bufferX,
      int bufferY,
      int w,
      int h,
      int bufferSize,
      long bufferData);

   private static native void presentPixmap(
      long displayData,
      boolean flushNow,
      int pixmap,
      int window,
      int windowAttachment,
      int windowWidth,
      int windowHeight,
      int regionCount,
      int[] regionValues);

   /**
    * Static scratch space for presentPixmap, shared by every instance and sized for the largest
    * region count seen so far.
    */
   private static int maxRegions = 20;
   private static int[] regionBuffer = new int[4 * maxRegions];
   private static ArrayList<IntRectangle> regionList = new ArrayList<>(maxRegions);
   protected final X11TopLevelWindowHandle window;
   protected final int allocWidth;
   protected final int allocHeight;
   protected int width;
   protected int height;
   private final X11Pixmap pixmap;
   private final int bufferSize;
   private final CairoBitmapSurface surface;
   private NativeMemoryBlock memoryBlock;
   /**
    * -1 means no segment is mapped.
    */
   private long sharedMemoryAddress = -1;
   /**
    * 0 means the segment is not registered with the display.
    */
   private int displayAttachment;
   private boolean sharedMemoryActive;

   private final int windowAttachment;
   private final int pixmapAttachment;
   private final PixelFormat pixelFormat;
   /**
    * True between beginTransfer and endTransfer; it blocks new transfers and defers detaching
    * shared memory.
    */
   private boolean transferInFlight;

   public static NativeMemoryPool bufferPool =
      new NativeMemoryPool("x11 double buffers");
   private static final Profiler transferProfiler =
      new Profiler("Image to pixmap transfer", 30, false);

}
