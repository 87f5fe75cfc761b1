package com.sap.ndb.studio.dwb.core.internal.connectionpool;

import com.sap.ndb.studio.dwb.core.destination.IDestination;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Base interface for {@link IConnectionManager}s.
 *
 * @param <T> The connection type managed by the {@link IConnectionManager}.
 */
public interface IConnectionManager<T> {
    
    /**
     * Gets a {@link IPooledConnection} to the {@link IConnectionManager}s associated
     * connection pool for the specified {@link IDestination}. Creates the pool if necessary.
     * 
     * @param destination The associated destination.
     * @param context The context of the connection, e.g. the calling class.
     * @param monitor The progress monitor.
     * 
     * @return A pooled connection object.
     * 
     * @throws ConnectionException if the connection could not be established.
     * @throws IllegalArgumentException When one of the arguments is <code>null</code>.
     */
    public IPooledConnection<T> getConnection(final IDestination destination, final Class<?> context, final IProgressMonitor monitor) throws ConnectionException;
    
    /**
     * Disposes all pools and their connections.
     * 
     * @param monitor The progress monitor.
     */
    public void dispose(IProgressMonitor monitor);
}
