package com.sap.ndb.studio.dwb.core.internal.connectionpool;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Additional methods in use by the connection pool. The pooled connection needs to be
 * able to set up a connection on demand and to track if it is currently in use.
 *
 * @param <T> The connection type used by {@link IPooledConnectionInternal}s.
 */
public interface IPooledConnectionInternal<T> extends IPooledConnection<T> {

    /**
     * Checks if the connection is currently in use.
     * 
     * @return True if the connection is currently in use, otherwise false.
     */
    public boolean isInUse();
    
    /**
     * Closes the connection.
     * 
     * @param monitor The progress monitor.
     * @throws ConnectionException Thrown by the internal <code>close</code>s.
     */
    public void close(final IProgressMonitor monitor) throws ConnectionException;
    
    /**
     * Ensures that the connection is established.
     * 
     * @param context The context of the connection, e.g. the calling class.
     * @param monitor The progress monitor.
     * 
     * @throws ConnectionException if the connection could not be established
     */
    public void ensureConnected(final Class<?> context, final IProgressMonitor monitor) throws ConnectionException;
}
