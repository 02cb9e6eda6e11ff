/*
 * An always-visible, non-dismissible preference at information level whose value changes do
 * nothing.
 */
package com.drarovan.flt.prefs;

import unnamed.MessageLevel;
import unnamed.ProgressMonitor;

class MessagePreference extends AbstractPreference
{
    /**
     * Empty body, so the progress monitor is never used.
     */
    @Override
    protected void onValueChanged(final ProgressMonitor progress)
    {
    }


    @Override
    public boolean isVisible()
    {
        return true;
    }


    @Override
    public MessageLevel getLevel()
    {
        return MessageLevel.INFORMATION;
    }


    @Override
    protected boolean isDismissible()
    {
        return false;
    }
}
