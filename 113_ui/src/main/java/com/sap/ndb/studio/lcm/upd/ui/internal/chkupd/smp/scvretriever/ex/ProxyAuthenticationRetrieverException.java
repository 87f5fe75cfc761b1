/*
 * Marks proxy authentication failures by type alone and adds no fields. Callers can give just a
 * message or also the underlying cause.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.RetrieverException;

/**
 * Represents a proxy authentication RetrieverException
 */
public class ProxyAuthenticationRetrieverException extends RetrieverException {

	private static final long serialVersionUID = -40259090243197010L;

	public ProxyAuthenticationRetrieverException(String message) {
		super(message);
	}

	public ProxyAuthenticationRetrieverException(String message, Throwable exception) {
		super(message, exception);
	}

}
