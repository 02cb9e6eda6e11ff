/*
 * Dedicated thread whose whole body is the static readNotifications call; it ends when that call
 * returns.
 */
package com.drarovan.base.file_notification.linux;

class NotificationReaderThread extends Thread
{
    final LinuxFileNotificationSystem system;

    NotificationReaderThread(LinuxFileNotificationSystem system, String name)
    {
        super(name);
        this.system = system;
    }

    @Override
    public void run()
    {
        LinuxFileNotificationSystem.readNotifications();
    }
}
