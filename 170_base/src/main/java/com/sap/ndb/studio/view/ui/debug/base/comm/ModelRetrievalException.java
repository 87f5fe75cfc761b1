package com.sap.ndb.studio.view.ui.debug.base.comm;

/**
 * This exception is thrown at any functional problem concerning the model
 * retrieval process.
 */
public class ModelRetrievalException extends Exception {

	/**
	 * A fixed value keeps serialized instances compatible across builds.
	 */
	private static final long serialVersionUID = -3478413892857604806L;

	public ModelRetrievalException(Throwable cause) {
		super(cause);
	}
	
	public ModelRetrievalException(String ex) {
		super(ex);
	}
}
