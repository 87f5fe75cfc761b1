/*
 * Recoverable remote exception holding only a message, thrown by the SUM start path when the
 * remote start script reports secure mode.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.control;

public class RemoteSecureModeException extends RecoverableRemoteException {

	private static final long serialVersionUID = -912873064203272454L;
	
	public RemoteSecureModeException(String message){
		super(message);
	}
}
