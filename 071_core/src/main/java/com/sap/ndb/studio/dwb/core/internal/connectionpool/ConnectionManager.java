package com.sap.ndb.studio.dwb.core.internal.connectionpool;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.internal.Activator;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Abstract class for managing {@link IConnectionPool}s depending on the {@link IDestination}.
 * Responsible for getting a {@link IPooledConnection} from the managed {@link IConnectionPool}
 * for the specified {@link IDestination}.
 * 
 * @param <T> The connection type.
 */
public abstract class ConnectionManager<T> implements IConnectionManager<T> {
    
    /**
     * Pools by destination.
     */
    private final Map<IDestination, IConnectionPool<T>> connectionPools;

    /**
     * Max size of the created pool.
     */
    private final int maxPoolSize; 
    
    /**
     * Create manager.
     * 
     * @param maxPoolSize The max size of the created pools.
     * 
     * @throws IllegalArgumentException When <code>maxPoolSize</code> is zero or negative.
     */
    protected ConnectionManager(int maxPoolSize) throws IllegalArgumentException {
        
        // Zero or negative fails with IllegalArgumentException. Every pool created later gets this
        // same maximum.
        Assert.isLegal(maxPoolSize > 0, "Argument maxPoolSize must not be zero or negative.");
        
        // A plain HashMap, guarded by synchronized (connectionPools) on every access. Keys use
        // IDestination equals and hashCode, so adapters with equal ids share one pool.
        this.connectionPools = new HashMap<IDestination, IConnectionPool<T>>();
        this.maxPoolSize = maxPoolSize;
    }
    
    /**
     * Gets the pool for the specified destination.
     * 
     * Creates the pool when necessary.
     * 
     * @param destination The destination.
     * @return The associated pool.
     */
    protected IConnectionPool<T> getConnectionPool(final IDestination destination) {
        
        // Lookup and creation happen under one lock, so concurrent callers for one destination get
        // a single pool. A call from newConnectionPool back into this method would find no entry
        // yet and recurse.
        synchronized (connectionPools) {
            IConnectionPool<T> connectionPool = connectionPools.get(destination);
            if (connectionPool == null) {
                connectionPool = newConnectionPool(destination, maxPoolSize);
                connectionPools.put(destination, connectionPool);
            }
            return connectionPool;
        }
    }
    
    /**
     * Create a new pool for the specified {@link IDestination}.
     * 
     * Implementation must not call {@link #getConnectionPool(IDestination)} directly or indirectly.
     * 
     * @param destination The associated destination.
     * @param maxSize The max size of the pool.
     * 
     * @return The new pool.
     */
    protected abstract IConnectionPool<T> newConnectionPool(IDestination destination, int maxSize);

    /**
     * {@inheritDoc}
     * 
     * {@code final} implementation delegating to the associated pool.
     */
    public final IPooledConnection<T> getConnection(IDestination destination, Class<?> context, IProgressMonitor monitor)
        throws ConnectionException, IllegalArgumentException {
        
        // Arguments are checked before any pool is created, so a rejected call never adds a pool.
        Assert.isLegal(destination != null, "Argument destination must not be null.");
        Assert.isLegal(context != null, "Argument context must not be null.");
        Assert.isLegal(monitor != null, "Argument monitor must not be null.");

        // The pool call runs outside the manager lock, so a slow logon for one destination does
        // not block pool lookup for others.
        return getConnectionPool(destination).getConnection(context, monitor);        
    }
    
    /**
     * {@inheritDoc}
     * 
     * Closes all pools and all connections. 
     */
    public final void dispose(IProgressMonitor monitor) {
        
        synchronized (connectionPools) {
            
            // A pool that fails to dispose is logged and skipped, so the remaining pools are still
            // disposed.
            for (Map.Entry<IDestination, IConnectionPool<T>> poolEntry : connectionPools.entrySet()) {
                try {
                    poolEntry.getValue().dispose(monitor);
                } catch (Exception ex) {
                    Activator.getLogger().log("Disposing connection pool caused exception.", ex, IStatus.WARNING);
                }
            }
            // After clearing, a later getConnection creates fresh pools; the manager stays usable.
            connectionPools.clear();
        }
    }
    
    /**
     * Dispose all pools and all connections therein. Called by the
     * garbage collector when this object is to be destroyed.
     * 
     * This method simply calls {@link #dispose(IProgressMonitor)}, then calls {@code super.finalize()}.
     * 
     * @throws Throwable If this object could not be finalized.
     */
    @Override
    protected void finalize() throws Throwable {

        try {
            // No caller can supply a monitor during garbage collection, hence the
            // NullProgressMonitor.
            dispose(new NullProgressMonitor());
        } finally {
            super.finalize();
        }
    }
}
