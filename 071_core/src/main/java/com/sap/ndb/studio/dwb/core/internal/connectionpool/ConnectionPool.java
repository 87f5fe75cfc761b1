package com.sap.ndb.studio.dwb.core.internal.connectionpool;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationListener;
import com.sap.ndb.studio.dwb.core.internal.Activator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Abstract class for connection pools with a maximum limit. 
 * 
 * The creation of a connection could involve the logon to the 
 * associated destination. 
 *
 * @param <T> The pooled connection type.
 */
public abstract class ConnectionPool<T> implements IConnectionPool<T> {
    
    /**
     * Destination listener that closes all connections of the pool when the destination is closed.
     */
    class DestinationListener implements IDestinationListener {

        public IStatus preClose(IDestination dest) {
            return null;
        }

        public IStatus close(IDestination dest) {
            // Connections are closed in a job, so the destination's close notification returns
            // without waiting. The returned status reports only the scheduling.
            CloseAllConnectionsJob job = new CloseAllConnectionsJob();
            job.schedule();
            return new Status(IStatus.OK, Activator.PLUGIN_ID, "Job successfully scheduled to close connection pool.");
        }

        public void open (IDestination dest) {
        }

        public void update (IDestination dest) {
        }
    }
    
    /**
     * Request that all connections be closed.
     */
    class CloseAllConnectionsJob extends Job {
        CloseAllConnectionsJob() {
            super("Close all Connections");
            // A system job, so it is not shown in the progress UI.
            setSystem(true);
        }
        
        protected IStatus run(IProgressMonitor monitor) {
            ConnectionPool.this.closeAllConnections(monitor);
            // Always reports OK; individual close failures are only logged.
            return Activator.getStatusUtil().getStatus(IStatus.OK, "Connection pool successfully disposed.");
        }
    }
    
    /**
     * Close and remove all connections.
     * 
     * @param monitor The progress monitor.
     */
    private void closeAllConnections(final IProgressMonitor monitor) {
        synchronized (connections) {
            // Iterating a copy keeps the loop from failing if the set changes on this thread
            // during close.
            List<IPooledConnectionInternal<T>> internalConnections = new ArrayList<IPooledConnectionInternal<T>>(connections);
            for (IPooledConnectionInternal<T> con : internalConnections) {
                try {
                    con.close(monitor);
                } catch (Exception ex) {
                    Activator.getLogger().log("Closing connection caused exception.", ex, IStatus.WARNING);
                }
            }
            // The callback runs while the lock is still held and before the set is cleared.
            onAllConnectionsClosed();
            connections.clear();
        }
    }
    
    /*
     * Destination listener used by this pool to be notified i.a. when logoff occurs.
     */
    private final DestinationListener destinationListener = new DestinationListener();
    
    /**
     * The destination.
     */
    protected final IDestination destination;
    
    /**
     * The max size of the pool.
     */
    protected final int maxSize;

    /**
     * Guarded by its own monitor; every read and write is inside synchronized (connections).
     * getConnection never grows it past maxSize.
     */
    private final Set<IPooledConnectionInternal<T>> connections; 
        
    /**
     * Create pool with specified <code>maxSize</code> for the specified <code>destination</code>.

     * @param destination The destination for which the pool should be created.
     * @param maxSize The maximum number of connections.
     * 
     * @throws IllegalArgumentException When <code>maxSize</code> is zero or negative.
     */
    protected ConnectionPool(final IDestination destination, final int maxSize) throws IllegalArgumentException {
        Assert.isLegal(destination != null, "Argument destination must not be null.");
        Assert.isLegal(maxSize > 0, "Argument maxSize must not be zero or negative.");
        // Fields are set before the listener is registered, so a close notification right after
        // registration finds the set initialized.
        this.connections = new HashSet<IPooledConnectionInternal<T>>();
        this.maxSize = maxSize;
        this.destination = destination;
        this.destination.addListener(destinationListener);
    }
    
    /**
     * Create a new {@link IPooledConnectionInternal}. 
     * 
     * The connection doesn't have to be open, it is opened on demand.
     * 
     * Implementation must not call {@link #getConnection(Class, IProgressMonitor)} directly or indirectly.
     * 
     * @return The new pooled connection.
     */
    protected abstract IPooledConnectionInternal<T> newPooledConnection();
    
    /**
     * Callback executed when all connections in the pool were closed. Do nothing by default.
     */
    protected void onAllConnectionsClosed() { }
    
    /**
     * {@inheritDoc}
     * 
     * Connections that cannot be connected are removed from the pool.
     */
    public IPooledConnection<T> getConnection(final Class<?> context, final IProgressMonitor monitor) 
        throws ConnectionException {
        
        // Checked once before taking the lock; a cancel while waiting for the lock is not seen
        // here.
        if (monitor.isCanceled()) {
            throw new OperationCanceledException();
        }
        
        synchronized (connections) {
            
            // get or create connection; iterate over a copy since broken connections are removed
            IPooledConnectionInternal<T> con = null;
            // Idle connections are reused first. A free one that fails ensureConnected is dropped,
            // which frees its slot, and the next is tried.
            for (IPooledConnectionInternal<T> current : new ArrayList<IPooledConnectionInternal<T>>(connections)) {
                if (!current.isInUse()) {
                    
                    try {
                        current.ensureConnected(context, monitor);   
                        con = current;
                        break;
                    }
                    catch (Exception ex) {
                        // removeConnection takes the same monitor again; Java monitors are
                        // reentrant.
                        removeConnection(current);
                    }
                }
            }
            
            if (con == null) {
                // Example: with maxSize 2 and two busy connections, this throws
                // ConnectionLimitException(2) rather than waiting.
                if (connections.size() < maxSize) {
                    IPooledConnectionInternal<T> current = newPooledConnection();
                    // The connection is connected before it is added, so a failure propagates and
                    // the pool does not grow.
                    current.ensureConnected(context, monitor);
                    connections.add(current);
                    
                    con = current;
                }
                else {
                    throw new ConnectionLimitException(maxSize);
                }
            }
            
            return con;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.dwb.core.internal.connectionpool.IConnectionPool#dispose(org.eclipse.core.runtime.IProgressMonitor)
     */
    public void dispose(IProgressMonitor monitor) {
        if (destination != null) {
            // The listener is removed first, so a close notification during dispose schedules no
            // further close job.
            destination.removeListener(destinationListener);
        }
        closeAllConnections(monitor);
    }
    
    /**
     * {@inheritDoc}
     *
     * @return The destination passed at construction time.
     */
    public IDestination getDestination() {
        return destination;
    }

    /**
     * Hard remove the specified connection from this pool. Implementation note: the
     * connection must be modified within {@code synchronized (connections)} block.
     * 
     * @param conn
     *            the connection to remove
     */
    public void removeConnection(final IPooledConnectionInternal<T> conn) {
        if (conn != null) {
            // A null connection is ignored.
            synchronized (connections) {
                connections.remove(conn);
            }
        }
    }

}
