package com.sap.ndb.studio.lcm.upd.ui.internal.control;

/**
 * Exception thrown when a remote start fails.
 */
public class RemoteStartException extends RecoverableRemoteException {
	/**
	 * A fixed serial version keeps serialized instances compatible when this class is recompiled.
	 */
	private static final long serialVersionUID = -8555850555530352161L;

	public RemoteStartException(String message) {
		super(message);
	}
	
	/**
   * Creates an instance of this class
   * @param message the error message
   * @param cause a reason for the exception
   */
  public RemoteStartException(String message, Throwable cause) {
    super(message, cause);
  }
}
