/*
 * Checked exception that can only wrap another throwable, whose toString becomes its message.
 */
package com.sap.ndb.studio.sdk.repository.exception;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
public class MoveInactiveObjectsException extends Exception {
	private static final long serialVersionUID = -8407600903122516390L;

	public MoveInactiveObjectsException(Throwable t) {
        super(t);
    }
}
