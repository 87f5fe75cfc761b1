package com.sap.ndb.studio.dataexplorer.datatable.provider;

import com.sap.ndb.studio.dataexplorer.datatable.DataTable;

import java.lang.reflect.InvocationTargetException;

/**
 * <p>
 * The {@link DataTableProvider} interface allows to replace the underlying model of
 * the {@link DataTableListViewer} which is used to display results of an SQL
 * query. Out of the box the Data Explorer UI is using an {@link DataTableProvider} 
 * which uses SQL to fill the model. In case other data providers should be used
 * instead, this interface can be implemented and handed over to the viewer.
 * </p>
 *
 */
public interface DataTableProvider
{
    /**
     * Returns the DataTable of the provider.
     * 
     * @return DataTable of provider.
     */
    public DataTable getDataTable();

    /**
     * Returns the maximum number of entries to be returned by the service.
     * 
     * @return maximum number of entries to be returned by the service.
     */
    public long getMaxRows();

    /**
     * Refreshes the content of the provider.
     * 
     * @param monitor
     *            ProgressMonitor to be used by implementation to monitor
     *            refresh status.
     * @throws InvocationTargetException
     */
    public void refresh(final ProgressMonitor monitor) throws InvocationTargetException;

    /**
     * Returns the log of the last refresh.
     * 
     * @return String containing log of refresh.
     */
    public String getRefreshLog();

    /**
     * Cancels the refresh of the provider, if running.
     */
    public void cancelRefresh();
}
