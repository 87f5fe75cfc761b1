package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.sap.ndb.studio.dwb.repository.core.executor.IMessageHeader;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponse;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponseStatus;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorException;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator;
import com.sap.ndb.studio.dwb.repository.core.internal.executor.attachments.ResponseAttachmentIterator;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.util.TimeZone;

import org.eclipse.core.runtime.Assert;

/**
 * Repository response as returned from the server side of the repository.
 */
public class Response extends Message implements IResponse {

    /**
     * The status of this response.
     */
    private IResponseStatus status = ResponseStatus.OK_STATUS;
	
	/**
	 * The attachments (IAttachmentIterator) iterator representing the
	 * attachments from the response.
	 */
	private ResponseAttachmentIterator attachmentIterator;

	/**
	 * The callable statement executed on the server to receive this response. 
	 */
	private final CallableStatement sqlCallable;

	/**
	 * Holds at most one callback. setResponseClosedCallback refuses to replace it.
	 */
	private IResponseClosedCallback responseClosedCallback;

	/**
	 * Constructs a response based on a callable statement.
	 * 
	 * @param sqlCallable The callable statement representing the server stored procedure call.
	 * @param header The repository response header
	 * @param responseStatus The response status object
	 */
	public Response(CallableStatement sqlCallable, IMessageHeader header, IResponseStatus responseStatus) {
		super(header);
		// Both checks run before any field is assigned. A null argument fails with
		// IllegalArgumentException from Assert.
		Assert.isLegal(sqlCallable != null, "Parameter SQL callable statement must not be null");
		Assert.isLegal(responseStatus != null, "Parameter responseStatus must not be null");
		this.sqlCallable = sqlCallable;
		this.status = responseStatus;		
	}

	/**
	 * Initializes a response with an OK status and an empty message header.
	 * 
	 * @param sqlCallable The callable statement representing the server stored procedure call.
	 * @param serverTimezone The timezone to apply to date and time values.
	 */
	public Response(CallableStatement sqlCallable, TimeZone serverTimezone) {
		super(new MessageHeader(serverTimezone));
		this.status = ResponseStatus.OK_STATUS;
		this.sqlCallable = sqlCallable;
    }

	/**
	 * Initializes a response based on the message header which is
	 * of JSON format.
	 * 
	 * @param jsonResponse The response as a JSON string.
	 * @param serverTimezone The timezone to apply to date and time values.
	 */
	public Response(String jsonResponse, TimeZone serverTimezone) {
		// The status comes from the error fields of the JSON header. There is no statement, so
		// close only runs the callback.
		super(jsonResponse, serverTimezone);
		int code = this.getHeader().getInt("error-code");
		String msg = this.getHeader().getString("error-msg");
		String arg = this.getHeader().getString("error-arg");
		this.status = new ResponseStatus(code, msg, arg); 
		this.sqlCallable = null;
	}    
	
    /**
     * Return the response status.
     * 
     * @return The response status
     */
    public IResponseStatus getStatus() {
        return status;
    }
	
	public IAttachmentIterator getAttachments() {
		// This stays null until setAttachments is called by the parser.
		return attachmentIterator;
	}

	public void close() throws RepositoryExecutorException {
		try {
			// The callback runs before the statement is closed, on every call to close.
			if (responseClosedCallback != null) {
				responseClosedCallback.responseClosed();
			}
			
			if (sqlCallable != null) {
				sqlCallable.close();
			}
		} catch (SQLException e) {
			throw new RepositoryExecutorException("Failed to close repository output stream", e);
		}
	}

	void setAttachments(ResponseAttachmentIterator attachmentIterator) {		
		this.attachmentIterator = attachmentIterator;		
	}	
	
	public void setResponseClosedCallback(IResponseClosedCallback callback) {
		// A second registration throws, even when it passes the same callback.
		if ( responseClosedCallback != null ) {
			throw new IllegalArgumentException("A listener is already installer");
		}
		responseClosedCallback = callback;
	}
	
	public interface IResponseClosedCallback {
		public void responseClosed();
	}
}
