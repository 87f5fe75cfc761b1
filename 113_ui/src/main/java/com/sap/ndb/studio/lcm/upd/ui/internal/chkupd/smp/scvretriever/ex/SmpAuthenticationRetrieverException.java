/*
 * Marks authentication failures as a distinct RetrieverException type with no extra state, and
 * NoInputMessageRetrieverException extends it. Constructors take a message, a cause, or both.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.RetrieverException;

/**
 * Represents an authentication RetrieverException
 */
public class SmpAuthenticationRetrieverException extends RetrieverException {

	private static final long serialVersionUID = 3543632412651039238L;

	public SmpAuthenticationRetrieverException(String message) {
		super(message);
	}

	public SmpAuthenticationRetrieverException(String message, Throwable exception) {
		super(message, exception);
	}

	public SmpAuthenticationRetrieverException(Throwable exception) {
		super(exception);
	}

}
