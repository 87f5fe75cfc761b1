package com.sap.ndb.studio.dataexplorer.datatable.provider;

/**
 * The {@link ProgressMonitor} interface provides a callback during tasks to
 * indicate their current status. It allows the caller of a task (e.g. the
 * method to refresh the table) to receive information about the progess. Status
 * messages can be communicated to the caller, and the task can observe
 * cancellation requests.
 */
public interface ProgressMonitor
{
    /**
     * A callback used by the task to update the status..
     * 
     * @param message
     *            a message to display
     */
    public void setMessage(final String message, final int currentWork, final int totalWork); // NOPMD

    /**
     * Queried by the task. If this method returns <code>true</code>, indicating
     * that the operation has been canceled, the result was no longer needed, and
     * the task can stop processing.
     * 
     * @return <code>true</code> if the task should be canceled
     */
    public boolean isCancelled();
}
