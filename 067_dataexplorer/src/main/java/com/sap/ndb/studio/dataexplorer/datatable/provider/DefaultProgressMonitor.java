package com.sap.ndb.studio.dataexplorer.datatable.provider;

/**
 * The {@link DefaultProgressMonitor} implements the {@link ProgressMonitor}
 * interface and provides a default implementation.
 */
public class DefaultProgressMonitor implements ProgressMonitor
{
    @Override
    public boolean isCancelled()      // NOPMD
    {
        // Never reports cancellation, and setMessage discards every message it receives.
        return false;
    }

    @Override
    public void setMessage(final String message, final int currentWork, final int totalWork) // NOPMD
    {
        // Nothing
    }
}
