/*
 * Exposes a caller-supplied attachment list through the attachment iterator interface: hasNext,
 * next and remove delegate to one java.util iterator made in the constructor, while size reads the
 * list itself.
 */
package com.sap.ndb.studio.dwb.repository.core.internal.executor.attachments;

import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachment;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator;

import java.util.Iterator;
import java.util.List;

public class RequestAttachmentIterator implements IAttachmentIterator {

	private final List<IAttachment> attachments;
	private Iterator<IAttachment> iterator;
	private IAttachment current;
	
	public RequestAttachmentIterator(List<IAttachment> attachments) {
		this.attachments = attachments;
		// The iterator is taken once here, so changing the list directly afterwards can make
		// fail-fast lists such as ArrayList throw ConcurrentModificationException.
		this.iterator = attachments.iterator();
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator#hasNext()
	 */
	public boolean hasNext() {
		return iterator.hasNext();
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator#next()
	 */
	public IAttachment next() {
		current = iterator.next();
		return current;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator#remove()
	 */
	public void remove() {
		iterator.remove();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator#size()
	 */
	public int size() {
		// Counts every element still in the list, visited or not, so it drops by one after each
		// successful remove.
		return attachments.size();
	}
}
