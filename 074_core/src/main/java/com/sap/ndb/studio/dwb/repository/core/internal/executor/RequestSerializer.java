/*
 * Wraps an IRequest so it can be read as an InputStream. Building the RequestInputStream writes
 * the header bytes and opens the first attachment at once, so that is where an IOException can
 * occur.
 */
package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.sap.ndb.studio.dwb.repository.core.executor.IRequest;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorException;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;

final class RequestSerializer {

	private final IRequest request;

	public RequestSerializer(IRequest request) {
		this.request = request;
	}

	/**
	 * Convert and return an {@link IRequest} as an input stream.
	 * 
	 * @return The input stream representing the request.
	 */
	public InputStream toInputStream() {
		try {
			return new RequestInputStream(request);
		} catch (IOException e) {
			// The action and what header values go into the unchecked exception's message so a
			// failed serialization can be traced to its request; the IOException stays as the
			// cause.
			String action = request.getHeader().getString("action");
			String what = request.getHeader().getString("what");
			String msg = MessageFormat.format("Error serializing request, action: {0}, what: {1}, details: {2}", action, what, e.getMessage());
			throw new RepositoryExecutorException(msg, e);
		}
	}
}
