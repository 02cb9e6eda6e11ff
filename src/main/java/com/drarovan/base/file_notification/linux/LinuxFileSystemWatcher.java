/*
 * Wraps one native directory watch and forwards its create, modify and delete callbacks to the
 * listener. For a recursive watch the constructor queues a SubHierarchyStarter on the shared
 * executor, and close stops that work, waits on the semaphore for it and only then destroys the
 * handle.
 */
package com.drarovan.base.file_notification.linux;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.FileSystemWatcher;
import unnamed.FileWatcherListener;

public class LinuxFileSystemWatcher extends FileSystemWatcher
{
    /**
     * Core size 0, one thread at most and an unbounded queue, so sub-hierarchy jobs from all
     * watchers run one after another and the thread exits once the queue is empty.
     */
    private static final Executor executor = new ThreadPoolExecutor(
        0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()
    );

    /**
     * Zero means not registered or already closed; close treats it as its done flag.
     */
    long nativeHandle;
    /**
     * Exists only for recursive watchers; it starts with no permits, and the starter releases one
     * when its work ends.
     */
    Semaphore subHierarchySemaphore;

    protected LinuxFileSystemWatcher(
        File dir, int events, boolean recursive, FileWatcherListener listener) throws IOException
    {
        super(dir, events, recursive, listener);

        this.nativeHandle = create(dir.getAbsolutePath(), events, recursive);
        if (nativeHandle == 0)
            throw new IOException("Could not register watch for directory " + dir);

        if (recursive)
        {
            // Watches for the sub-hierarchy are added on a background thread; close() waits
            // on the semaphore until that work has finished.

            subHierarchySemaphore = new Semaphore(0);
            executor.execute(new SubHierarchyStarter(this));
        }
    }

    @Override
    public void close()
    {
        synchronized (this)
        {
            if (nativeHandle != 0)
            {
                if (isRecursive())
                {
                    stopAddingSubHierarchyWatchers(nativeHandle);

                    try
                    {
                        subHierarchySemaphore.acquire();
                    }
                    catch (InterruptedException e)
                    {
                        // The wait must still finish before destroy, so it is retried without
                        // interruption and the interrupt flag is restored afterwards.
                        subHierarchySemaphore.acquireUninterruptibly();
                        Thread.currentThread().interrupt();
                    }
                }

                destroy(nativeHandle);
                nativeHandle = 0;
            }
        }
    }

    private native long create(String path, int events, boolean recursive);
    static native void addSubHierarchyWatchers(long nativeHandle);
    private static native void stopAddingSubHierarchyWatchers(long nativeHandle);
    private static native void destroy(long nativeHandle);

    @SuppressWarnings("unused")
    private void /* called by native */ fileCreated(String name)
    {
        listener.onCreated(this, name);
    }

    @SuppressWarnings("unused")
    private void /* called by native */ fileModified(String name)
    {
        listener.onModified(this, name);
    }

    @SuppressWarnings("unused")
    private void /* called by native */ fileDeleted(String name)
    {
        listener.onDeleted(this, name);
    }
}
