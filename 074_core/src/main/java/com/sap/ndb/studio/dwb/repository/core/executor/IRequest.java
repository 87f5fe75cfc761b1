package com.sap.ndb.studio.dwb.repository.core.executor;

import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachment;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator;

/**
 * A request's attachments follow addAttachment call order rather than the data flow model order of
 * IMessage. Callers must add them in the sequence the command expects.
 */
public interface IRequest extends IMessage {

	/**
	 * Adds the specified object each time this method is invoked to the request.
	 * Attachments are ordered according to the invocation order of the {@link #addAttachment(IAttachment)} method.
	 * 
	 * @param attachment
	 *            An <code>IAttachment</code> to be added.
	 */
	public void addAttachment( IAttachment attachment );

	/**
	 * @return Returns an iterator on the attached objects of the input. Attachments are ordered according to the invocation order of the {@link #addAttachment(IAttachment)} method.
	 */
	@Override
	public IAttachmentIterator getAttachments();
}
