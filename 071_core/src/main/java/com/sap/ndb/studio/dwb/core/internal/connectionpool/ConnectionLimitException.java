package com.sap.ndb.studio.dwb.core.internal.connectionpool;

/**
 * A {@link ConnectionException} signaling that the pool cannot provide
 * more connections.
 */
public class ConnectionLimitException extends ConnectionException {

    private static final long serialVersionUID = 1L;
    
    /**
     * Limit of the pool. 
     */
    private final int limit;
    
    /**
     * Create exception with specified cause. 
     * 
     * @param poolLimit The limit of the pool.
     * @param cause The cause.
     */
    ConnectionLimitException(int poolLimit, Throwable cause) {
        // The message is fixed; the limit is only available through getLimit. Package-private
        // constructors mean only this package raises it.
        super("Connection pool limit reached", cause);
        this.limit = poolLimit;
    }
    
    /**
     * Create exception. 
     * 
     * @param poolLimit The limit of the pool.
     */
    ConnectionLimitException(int poolLimit) {
        super("Connection pool limit reached", null);
        this.limit = poolLimit;
    }
    
    /**
     * Get the limit of the pool.
     * 
     * @return The limit of the pool.
     */
    public int getLimit() {
        return limit;
    }
}
