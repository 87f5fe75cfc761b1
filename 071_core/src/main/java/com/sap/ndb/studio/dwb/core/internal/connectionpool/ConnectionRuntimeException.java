package com.sap.ndb.studio.dwb.core.internal.connectionpool;

/**
 * A {@link RuntimeException} thrown during the life-cycle of a connection.
 */
public class ConnectionRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 2439459661788732466L;

    /**
     * Unchecked, so callers are not forced to catch it. Each constructor passes straight through
     * to RuntimeException.
     */
    public ConnectionRuntimeException(Throwable cause) {
        super(cause);
    }

    public ConnectionRuntimeException(String msg) {
        super(msg);
    }

    public ConnectionRuntimeException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
