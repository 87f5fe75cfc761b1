/*
 * Presents a repository request to the comlog notification API as an IRequest. The superclass
 * receives a LogHeaderAdapter for the request header. The inner body adapter supplies the header
 * again as the message content, serialized as indented JSON in UTF-8. The size, a readable request
 * name and the destination used as the URI all come from the request, and the version is empty.
 */
package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.sap.ndb.studio.comlog.notification.AbstractBody;
import com.sap.ndb.studio.comlog.notification.AbstractMessage;
import com.sap.ndb.studio.comlog.notification.IRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.Assert;

public class LogRequestAdapter extends AbstractMessage implements IRequest {

	class LogRequestBodyAdapter extends AbstractBody {

		private final com.sap.ndb.studio.dwb.repository.core.executor.IRequest request;

		LogRequestBodyAdapter(com.sap.ndb.studio.dwb.repository.core.executor.IRequest request) {
			super("application/json"); //$NON-NLS-1$
			this.request = request;
		}

		public InputStream getContent() throws IOException {
			if (request == null) {
				return null;
			}
			// Each call serializes the header again and returns a fresh stream, so the content can
			// be read more than once.
			byte[] bytes = request.getHeader().toJsonString(true).getBytes("UTF-8"); //$NON-NLS-1$
			ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
			return bais;
		}

	}

	private final com.sap.ndb.studio.dwb.repository.core.executor.IRequest request;

	private final String destination;

	LogRequestAdapter(com.sap.ndb.studio.dwb.repository.core.executor.IRequest request, String destination) {
		super(new LogHeaderAdapter(request.getHeader()));
		this.body = new LogRequestBodyAdapter(request);
		Assert.isNotNull(request);
		this.request = request;
		this.destination = destination;
	}

	public long getSize() {
		// For a Request the consumed byte count is returned; otherwise the result is the character
		// count of the compact header JSON.
		int length = request.getHeader().toJsonString().length();
		if (request instanceof Request) {
			long consumedBytes = ((Request) request).getConsumedBytes();
			return consumedBytes;
		}
		return length;
	}

	/**
	 * Joins action, what and destination with spaces, e.g. "get file /pkg".
	 */
	public String getRequestName() {
		return request.getHeader().getString("action") + " " + request.getHeader().getString("what") + " " + destination; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	public String getVersion() {
		return ""; //$NON-NLS-1$
	}

	@Override
	public int hashCode() {
		return request.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return request.equals(((LogRequestAdapter) obj).request);
	}

	public String getUri() {
		return destination;
	}

}
