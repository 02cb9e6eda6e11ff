/*
 * Runnable wrapper that, when run, calls refresh() on the X11FileDialog it was constructed with.
 */
package com.drarovan.x11_windowing_system;

class FileDialogRefreshTask implements Runnable
{
	final X11FileDialog dialog;
	
	FileDialogRefreshTask(final X11FileDialog dialog)
	{
		this.dialog = dialog;
	}

    @Override
    public void run()
    {
        this.dialog.refresh();
    }
}
