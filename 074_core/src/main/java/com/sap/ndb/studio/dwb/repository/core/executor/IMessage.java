package com.sap.ndb.studio.dwb.repository.core.executor;

import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator;

/**
 * Common base of requests and responses: a key-value header plus an ordered sequence of
 * attachments.
 */
public interface IMessage {

	public IMessageHeader getHeader();
	/**
	 * Returns an iterator on the attached objects of the input. Attachments are
	 * ordered according to the data flow model.
	 * 
	 * @return Returns an iterator on the attached objects of the input.
	 */
	public IAttachmentIterator getAttachments();
}
