package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.sap.ndb.studio.dwb.repository.core.executor.DataFormatException;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.IMessageHeader;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponse;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponseStatus;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorException;
import com.sap.ndb.studio.dwb.repository.core.executor.UnsupportedProtocolException;
import com.sap.ndb.studio.dwb.repository.core.internal.Activator;
import com.sap.ndb.studio.dwb.repository.core.internal.executor.attachments.ResponseAttachmentIterator;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.TimeZone;

import org.eclipse.core.runtime.Status;

/**
 * Reads the response blob laid out like a request. It holds "repoV2", a 4-byte part count, a
 * 4-byte JSON header length, the JSON header, and then the attachments.
 */
public final class ResponseParser extends JsonParser {

	private Response response;
	/**
	 * Blob positions are 1-based, so the first byte is at position 1.
	 */
	private long cursor = 1;
	private final String action;
	private final String what;
	private final CallableStatement sqlCallable;
	
	/**
	 * Initialize the response parser for a callable statement retrieved from the server. 
	 * 
	 * @param sqlCallable The callable statement retrieved from the server.
	 * @param action The action performed as described in the header.
     * @param what The entity the action will be performed on.
	 * @param serverTimezone The timezone to apply to date and time values.
	 */
	public ResponseParser(CallableStatement sqlCallable, String action, String what, TimeZone serverTimezone) {
		super(serverTimezone);
		this.sqlCallable = sqlCallable;
		this.action = action;
		this.what = what;
	}

	/**
	 * Parse the JSON response from the callable statement and return the response.
	 * 
	 * @return The repository response parsed from the callable statement.
	 * @see com.sap.ndb.studio.dwb.repository.core.executor.IResponse
	 */
	public IResponse parseResponse() throws UnsupportedProtocolException, DataFormatException, RepositoryExecutorException {
		try {
			// The response blob is output parameter 2 of the call.
			Blob blob = sqlCallable.getBlob(2); 
			
			// Validate protocol version
			validateProtocolVersion(blob.getBytes(cursor, 6), "repoV2");

			// Number of message parts as four byte unsigned integer 
			cursor += 6;
			// After the 6 version bytes, cursor is 7, which points at the part count.
			byte[] lengthAsBytes = blob.getBytes(cursor, 4);
			int protocolHeaderLength = convertByteArrayToInt(lengthAsBytes);
			cursor += lengthAsBytes.length;

			// This must run before parseAttachments, because it creates the response and moves
			// cursor past the JSON header.
			parseJsonHeader(blob);
			
			// Fill up attachment information
			parseAttachments(blob, protocolHeaderLength);
			// A count of 1 means only the header was sent. For example, a count of 5 means two
			// attachments.
			if ( protocolHeaderLength == 1 ) {
				// response without attachments can be closed immediately
				response.close();
			}
		} catch (IOException e) {
			// Byte or JSON decoding problems become DataFormatException. Database access problems
			// become RepositoryExecutorException.
			throw new DataFormatException(MessageFormat.format("Error parsing repository response - action: {0}, what: {1}, details: {2}", action, what, e.getMessage()), e);
		} catch (SQLException e) {
			throw new RepositoryExecutorException(MessageFormat.format("Error accessing repository response - action: {0}, what: {1}, details: {2}", action, what, e.getMessage()), e);
		}
		return response;
	}

	/**
	 * Converts a byte array to an integer. The first element in the array is the
	 * lower value byte of the number.
	 * 
	 * @param bytes The four bytes of the number
	 * @return The integer represented by the bytes.
	 */
	public static int convertByteArrayToInt(byte[] bytes) {
		// Little endian, so 05 00 00 00 gives 5. Fewer than 4 bytes leave the high bytes zero.
		// More than 4 bytes make put throw BufferOverflowException.
		ByteBuffer buffer = ByteBuffer.allocate(4);
		// order - low position to high
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		buffer.put(bytes);
		return buffer.getInt(0);
	}

	private void parseJsonHeader(Blob blob) throws SQLException, IOException {
		// Load JSON header length and JSON header
		// - length is four byte unsigned integer
		byte[] lengthAsBytes = blob.getBytes(cursor, 4);
		cursor += lengthAsBytes.length;
		int jsonHeaderLength = convertByteArrayToInt(lengthAsBytes);
		// - read jsonHeaderLength as string 
		byte[] jsonHeader = blob.getBytes(cursor, jsonHeaderLength);
		// cursor now points at the first attachment, and parseAttachments starts from it.
		cursor += jsonHeaderLength;
		String jsonString = new String(jsonHeader, Activator.UTF_8_CHARSET);
		IMessageHeader header = parseMessageHeader(jsonString);

		// A missing error-code gives code 0, and with it an OK status.
		ResponseStatus responseStatus = createMultiStatus(header);

		// "errors" property is a data record array 
		if ( header.containsKey("errors") ) { 
			IDataRecord[] errors = header.getDataRecordArray("errors");
			// An "errors" key with a null array adds no children.
			if ( errors != null ) {
				for (IDataRecord error : errors ){
					IResponseStatus childStatus = createChildStatus(error);
					// MultiStatus.add raises the parent severity to the highest child severity, so
					// an error child turns an OK response into ERROR.
					responseStatus.add(childStatus);
				}
			}
		}

		// The response takes the statement, so closing the response closes the statement.
		response = new Response(sqlCallable, header, responseStatus);
	}

	private ResponseStatus createMultiStatus(IMessageHeader header) {
		int code = header.containsKey("error-code") ? header.getInt("error-code") : 0;
		String message = header.containsKey("error-msg") ? header.getString("error-msg") : Status.OK_STATUS.getMessage();
		String details = header.containsKey("error-arg") ? header.getString("error-arg") : null;
		return new ResponseStatus(code, message, details);
	}

	/**
	 * Create a status for a {@link IMessageHeader} data record.
	 * @return The data record as response status
	 */	
	private IResponseStatus createChildStatus(IDataRecord error) {
		int code = error.containsKey("error-code") ? error.getInt("error-code") : 0; 
		String message = error.containsKey("error-msg") ? error.getString("error-msg") : Status.OK_STATUS.getMessage();
		String details = error.containsKey("error-arg") ? error.getString("error-arg") : null;
		return new ResponseStatus.ResponseChildStatus(code, message, details);
	}

	/**
	 * Attachment metadata.
	 * 
	 * @param protocolHeaderLength The number of message parts; each attachment takes two parts.
	 */
	private void parseAttachments(Blob blob, int protocolHeaderLength) {
		// Integer division drops the header part. For example, 7 / 2 gives 3 attachments.
		ResponseAttachmentIterator attachmentIterator = new ResponseAttachmentIterator(blob, cursor, protocolHeaderLength / 2);
		response.setAttachments(attachmentIterator);
	}

	/**
	 * @param bytes First six bytes of the response (protocol version, UTF-8)
	 */
	static void validateProtocolVersion(byte[] bytes, String protocolVersion) throws UnsupportedProtocolException {
		// Decodes exactly the first 6 bytes. A shorter array makes the String constructor throw.
		String version = new String(bytes,0,6,Activator.UTF_8_CHARSET);
		if (!protocolVersion.equals(version)) {
			throw new UnsupportedProtocolException("Protocol not supported " + version);
		}
	}
}
