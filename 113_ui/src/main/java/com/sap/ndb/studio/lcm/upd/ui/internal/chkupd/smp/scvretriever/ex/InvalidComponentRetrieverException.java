/*
 * Signals a retriever failure tied to one entry. It carries the position that the thrower supplies
 * as an int, alongside the message.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.RetrieverException;

public class InvalidComponentRetrieverException extends RetrieverException {

	private static final long serialVersionUID = 4440851940756009820L;

	/**
	 * Set only by the constructor and returned unchanged by getIndex.
	 */
	private int index;

	public InvalidComponentRetrieverException(String message, int index) {
		super(message);
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

}
