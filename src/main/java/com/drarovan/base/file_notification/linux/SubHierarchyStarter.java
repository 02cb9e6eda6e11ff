/*
 * Background job for a recursive watcher: adds the sub-hierarchy watches for its handle, then
 * releases the permit that close waits for.
 */
package com.drarovan.base.file_notification.linux;

class SubHierarchyStarter implements Runnable
{
    final LinuxFileSystemWatcher watcher;

    SubHierarchyStarter(LinuxFileSystemWatcher watcher)
    {
        this.watcher = watcher;
    }

    @Override
    public void run()
    {
        LinuxFileSystemWatcher.addSubHierarchyWatchers(watcher.nativeHandle);
        watcher.subHierarchySemaphore.release();
    }
}
