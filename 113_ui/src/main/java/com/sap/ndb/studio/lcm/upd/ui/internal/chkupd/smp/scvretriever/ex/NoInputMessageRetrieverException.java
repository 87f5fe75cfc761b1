package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ex;

/**
 * Exception thrown when there is no input message.
 */
public class NoInputMessageRetrieverException extends SmpAuthenticationRetrieverException {

	private static final long serialVersionUID = -8110112499800443161L;

	/**
	 * Because this extends SmpAuthenticationRetrieverException, a handler catching that type also
	 * catches this one.
	 */
	public NoInputMessageRetrieverException(String message) {
		super(message);
	}

}
