package com.sap.ndb.studio.dwb.repository.core.executor.attachments;

import java.util.Iterator;

/**
 * Iterator over attachments that also knows their number.
 */
public interface IAttachmentIterator extends Iterator<IAttachment> {

	/**
	 * Number of attachments this iterator covers.
	 */
	public int size();

}
