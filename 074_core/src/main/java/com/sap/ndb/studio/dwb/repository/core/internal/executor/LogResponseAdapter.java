/*
 * Wraps an executor response so the communication log can treat it as a logged response message,
 * with both the log header and the log body built from the wrapped response's header. Size, status
 * and attachment count are read from the wrapped response on demand. A null response is accepted
 * throughout and yields a placeholder header, null body content, zero size, an empty status and
 * zero attachments. Equality and hashing follow the wrapped response.
 */
package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.sap.ndb.studio.comlog.notification.AbstractBody;
import com.sap.ndb.studio.comlog.notification.AbstractMessage;
import com.sap.ndb.studio.comlog.notification.IHeader;
import com.sap.ndb.studio.comlog.notification.IResponse;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator;
import com.sap.ndb.studio.dwb.repository.core.internal.executor.attachments.ResponseAttachmentIterator;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * class that adapts the {@link com.sap.ndb.studio.dwb.repository.core.executor.IResponse} interface to the
 * {@link com.sap.ndb.studio.comlog.notification.IResponse} interface
 * 
 */
public class LogResponseAdapter extends AbstractMessage implements IResponse {
	/**
	 * Log body whose content is the wrapped response's header rendered by toJsonString(true) and
	 * encoded as UTF-8; each call builds a new stream.
	 */
	class LogResponseBodyAdapter extends AbstractBody {
		private final com.sap.ndb.studio.dwb.repository.core.executor.IResponse response;

		LogResponseBodyAdapter(final com.sap.ndb.studio.dwb.repository.core.executor.IResponse response) {
			super("application/json");
			this.response = response;
		}

		@Override
		public InputStream getContent() throws IOException {
			if (response == null)
				return null;

			final byte[] bytes = response.getHeader().toJsonString(true).getBytes("UTF-8");
			final ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
			return bais;
		}
	}

	private final com.sap.ndb.studio.dwb.repository.core.executor.IResponse response;
	private final int headerLength;

	LogResponseAdapter(final com.sap.ndb.studio.dwb.repository.core.executor.IResponse response) {
		this.response = response;
		header = response == null ? (IHeader) new NullHeader() : new LogHeaderAdapter(this.response.getHeader());
		body = new LogResponseBodyAdapter(response);

		// Computed once from toJsonString() with no argument, counting chars rather than bytes,
		// and later used as the fallback size.
		if (response != null)
			headerLength = response.getHeader().toJsonString().length();
		else
			headerLength = 0;
	}

	@Override
	public long getSize() {
		if (response == null)
			return 0;

		final IAttachmentIterator attachments = response.getAttachments();
		// Consumed bytes are reported only when the iterator is a ResponseAttachmentIterator
		// holding at least one attachment; with no attachments and 120 chars of header JSON, the
		// size is 120.
		if (attachments instanceof ResponseAttachmentIterator && attachments.size() > 0) {
			final long consumedBytes = ((ResponseAttachmentIterator) attachments).getConsumedBytes();
			return consumedBytes;
		}

		return headerLength;
	}

	@Override
	public String getStatusCode() {
		if (response == null)
			return "";

		return String.valueOf(response.getStatus().getCode());
	}

	@Override
	public int getAttachmentCount() {
		if (response == null)
			return 0;

		final IAttachmentIterator attachments = response.getAttachments();
		return attachments.size();
	}

	@Override
	public int hashCode() {
		if (response == null)
			return 0;

		return response.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Adapters wrapping equal responses, or both wrapping null, are equal, which matches
		// hashCode returning 0 for null.
		if (obj instanceof LogResponseAdapter)
			return Objects.equals(((LogResponseAdapter) obj).response, response);

		return super.equals(obj);
	}
}
