package com.sap.ndb.studio.dwb.core.internal.connectionpool;

import com.sap.ndb.studio.dwb.core.destination.IDestination;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A simple connection pool per {@link IDestination}.
 *
 * @param <T> The connection.
 */
public interface IConnectionPool<T> {
    
    /**
     * Gets the next free connection in the pool. Creates a new one if limit allows.
     * 
     * @param context The context of the connection, e.g. the calling class.
     * @param monitor The progress monitor.
     * 
     * @return The next connection in the pool.
     * 
     * @throws ConnectionException if the connection could not be established.
     */
    public IPooledConnection<T> getConnection(final Class<?> context, final IProgressMonitor monitor) throws ConnectionException;
    
    /**
     * Close all connections within this connection pool and release all resources. 
     * 
     * @param monitor The progress monitor.
     */
    public void dispose(IProgressMonitor monitor);

    /**
     * Get the destination which is related to this connection pool.
     * 
     * @return The destination.
     */
    public IDestination getDestination();

    /**
     * Hard remove the specified connection from this pool. 
     * 
     * @param conn The connection to remove.
     */
    public void removeConnection(IPooledConnectionInternal<T> conn);
}
