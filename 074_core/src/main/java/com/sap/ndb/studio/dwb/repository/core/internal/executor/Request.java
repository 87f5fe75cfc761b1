package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.sap.ndb.studio.dwb.repository.core.executor.IRequest;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachment;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator;
import com.sap.ndb.studio.dwb.repository.core.internal.executor.attachments.RequestAttachmentIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * A request that is sent to the repository.
 */
public class Request extends Message implements IRequest {

	private final List<IAttachment> attachments;
	private long consumedBytes;
	
	public Request() {
		// A new request header always uses UTC.
		super(new MessageHeader((TimeZone)DataRecord.UTC));
		attachments = new ArrayList<IAttachment>();
	}

	/**
	 * Creates a Request with the given json string and server timezone
	 */
	public Request(String jsonString, TimeZone serverTimezone) {
		super(jsonString, serverTimezone);
		attachments = new ArrayList<IAttachment>();
	}
	
	/**
	 * Creates a Request with the given json string and UTC
	 */
	Request(String jsonString) {
		super(jsonString, DataRecord.UTC);
		attachments = new ArrayList<IAttachment>();
	}
	
	/**
	 * @see IRequest#addAttachment(IAttachment)
	 */
	@Override
	public void addAttachment(IAttachment attachment) {
		attachments.add(attachment);
	}

	/**
	 * @see IRequest#getAttachments()
	 */
	@Override
	public IAttachmentIterator getAttachments() {
		// Each call returns a new iterator over the live attachment list, so attachments added
		// later are visible to later iterators.
		return new RequestAttachmentIterator(attachments);
	}
	
	/**
	 * Records some byte consumption. Must be called *after* the attachment can read from, to ensure attachements are
	 * streamed and do not get cached in the attachment.
	 * @param length number of bytes consumed
	 */
	public void consumed(int length) {
		// A long total holds sums of int lengths beyond 2 GB without overflow. Lengths are not
		// checked, so a negative value lowers the total.
		consumedBytes += length;
	}
	
	public long getConsumedBytes() {
		return consumedBytes;
	}
	
}
