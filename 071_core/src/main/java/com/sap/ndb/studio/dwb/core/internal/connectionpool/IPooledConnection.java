package com.sap.ndb.studio.dwb.core.internal.connectionpool;

import org.eclipse.core.runtime.IAdaptable;

/**
 * An interface for all connections handed out by connection pools.
 *
 * @param <T> The connection type used by {@link IPooledConnection}s.
 */
public interface IPooledConnection<T> extends IAdaptable {

    /**
     * Gets the underlying connection for this {@link IPooledConnection}.
     * 
     * @return The connection.
     */
    public T getConnection();
    
    /**
     * Release the connection back into the connection pool where it was taken from.
     */
    public void releaseConnection();
}
