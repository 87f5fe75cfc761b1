/*
 * Sends a repository request through SYS.REPOSITORY_REST as a binary frame and rebuilds a Response
 * from the binary result. The frame layout has a four-byte attachment count and repeated
 * text/binary pairs. makeRepositoryCall wraps the request's text and binary attachments in one
 * content object, encodes the frame with encodeRequestRepoV2 and runs the procedure, keeping the
 * raw output in respAsByteArr. decodeResponse reads that field into the JSON string and a list of
 * content objects. When communication logging is on, start and finish are reported with one shared
 * nanoTime stamp and Date, also on SQL and JSON parsing failures.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl;

import com.sap.ndb.studio.sdk.base.json.JSONParsingException;
import com.sap.ndb.studio.sdk.repository.IRepositoryTextAndBinaryContent;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;
import com.sap.ndb.studio.sdk.repository.i18n.Messages;
import com.sap.ndb.studio.sdk.repository.impl.RepositoryTextAndBinaryContent;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProxy;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.RepositoryLogger;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewDBRepositoryProxyV2 implements INewDBRepositoryProxy {

	private Connection conn;
	private String protocolVersion;
	private Request request = null;
	/**
	 * Set by makeRepositoryCall and read by decodeResponse, which takes no byte array argument, so
	 * decoding must follow the getBytes(2) of the same call.
	 */
	private byte[] respAsByteArr = null;
	private Response response = null;

	private NewDBRepositoryProxyV2() {
		super();
	}

	public NewDBRepositoryProxyV2(Connection connection, String protocolVersion) {
		super();
		this.conn = connection;
		this.protocolVersion = protocolVersion;
	}

	@Override
	public void resetConnection(Connection connection) {
		this.conn = connection;
	}

	@Override
	public void setRequest(Request req) {
		this.request = req;
	}

	@Override
	public Response getResponse() {
		return response;
	}

	/**
	 * Needs a prior call that produced a response; the field starts out null.
	 */
	@Override
	public String getResponseString() {
		return response.toString();
	}

	@Override
	public Response executeRequest(Request request)
			throws JSONSerializationException, SQLException,
			JSONParsingException, AuthorizationException {
		// The argument replaces the stored request; if it is null the call returns false and the
		// previous response is returned unchanged.
		this.request = request;
		makeRepositoryCall();
		return response;
	}

	/**
	 * Returns true after the response is decoded and deserialised, false only when no request is
	 * set, and throws otherwise.
	 */
	private boolean makeRepositoryCall() throws JSONSerializationException,
			SQLException, JSONParsingException, AuthorizationException {
		boolean success = false;
		CallableStatement cs = null;
		byte[] reqAsBArr = null;

		if (request == null)
			return false;

		RepositoryLogger.LogWrite( "Request", request.toJSONString() );
		if( RepositoryLogger.logAttachment() && request.getStringAttachment() != null )
			RepositoryLogger.LogWrite("Attachment", request.getStringAttachment() );
		
		try {
			request.getRequestAsJSON();

			String requestStringAttachment = request.getStringAttachment();
			String reqAsJSONStr = request.toJSONString();

			byte[] bData = request.getBinaryAttachment();

			List<RepositoryTextAndBinaryContent> contentFile = new ArrayList<RepositoryTextAndBinaryContent>();
			RepositoryTextAndBinaryContent textAndBinaryContent = new RepositoryTextAndBinaryContent();

			// A content object is added only when there is a text attachment, so the list has zero
			// or one entry and binary data without text is not sent.
			if (requestStringAttachment != null) {
				textAndBinaryContent.setTextData(requestStringAttachment);
				textAndBinaryContent.setBinaryData(bData);
				contentFile.add(textAndBinaryContent);
			}

			reqAsBArr = encodeRequestRepoV2(reqAsJSONStr, contentFile);

		} catch (UnsupportedEncodingException e1) {
			// Only the UTF-8 encoding can raise this; it reaches callers as a serialisation
			// failure.
			throw new JSONSerializationException(e1);
		}

		long timeStamp = 0;
		Date time = null;
		// The stamp and Date are taken once here, and the same values go to whichever finish log
		// runs below.
		if (RepositoryLogger.isLoggingCommunication()) {
			timeStamp = System.nanoTime();
			time = new Date();

			RepositoryLogger.logCommunicationStarted(timeStamp, time, conn,
					request);
		}

		try {
			// The procedure takes the request frame as its first parameter, and the response frame
			// is read back from the second with getBytes(2) after execute.
			cs = conn.prepareCall("{ call SYS.REPOSITORY_REST (?,?) }"); //$NON-NLS-1$
			cs.setBytes(1, reqAsBArr);

			if (RepositoryLogger.logProcessingTime())
				RepositoryLogger.LogWrite("Calling Repository...", ""); //$NON-NLS-1$ //$NON-NLS-2$

			cs.execute();

			if (RepositoryLogger.logProcessingTime())
				RepositoryLogger.LogWrite("Got response from Repository", ""); //$NON-NLS-1$ //$NON-NLS-2$

			respAsByteArr = cs.getBytes(2);

			if (RepositoryLogger.logProcessingTime())
				RepositoryLogger.LogWrite("Start JSON parsing...", ""); //$NON-NLS-1$ //$NON-NLS-2$

			// parse the response
			List<IRepositoryTextAndBinaryContent> attachmentList = new ArrayList<IRepositoryTextAndBinaryContent>(
					2);
			String jsonString = null;

			jsonString = decodeResponse(attachmentList);
			response = new Response(jsonString, attachmentList);

			// A parsing failure here goes to the JSONParsingException handler, which logs the
			// already assigned new response before rethrowing.
			response.getDeserialized();

			if (RepositoryLogger.logProcessingTime())
				RepositoryLogger.LogWrite("JSON parsing over", "");

			success = true;

			// Logs the decoded JSON text as taken from the frame.
			RepositoryLogger.LogWrite("Response", jsonString);
			if (RepositoryLogger.logAttachment()
					&& response.getStringAttachment() != null
					&& !response.getStringAttachment().isEmpty())
				RepositoryLogger.LogWrite("Response Attachment",
						response.getStringAttachment());

			if (RepositoryLogger.isLoggingCommunication()) {
				RepositoryLogger.logCommunicationFinished(timeStamp, time,
						conn, request, response, null);
			}
		} catch (SQLException esql) {
			// Logged before the 258 check, so a missing privilege is still recorded with its SQL
			// exception; response here may still hold the previous call's value.
			if (RepositoryLogger.isLoggingCommunication()) {
				RepositoryLogger.logCommunicationFinished(timeStamp, time,
						conn, request, response, esql);
			}
			if (esql.getErrorCode() == 258) // 258 symbolizes there is no
											// execute privilege on
											// SYS.REPOSITORY_REST
				throw new AuthorizationException(
						Messages.NO_EXECUTE_PRIVILEGE_ON_REPO_REST_YMSG);

			throw esql;
		} catch (JSONParsingException jsonEx) {
			if (RepositoryLogger.isLoggingCommunication()) {
				RepositoryLogger.logCommunicationFinished(timeStamp, time,
						conn, request, response, jsonEx);
			}

			throw jsonEx;
		} finally {
			// Runs after any finish log, whether the call succeeded or threw.
			if (cs != null)
				cs.close();
		}

		return success;
	}

	/*
	 * *****************************************************
	 * * protocol version string (UTF-8)
	 * * 4 bytes number of attachments little-endian
	 * * 4 bytes length of JSON string little-endian
	 * * JSON string
	 * * for each file content:
	 * *   4 bytes length of string little-endian
	 * *   string attachment
	 * *   4 bytes length of binary little-endian
	 * *   binary attachment
	 * *****************************************************
	 */
	private byte[] encodeRequestRepoV2(String strJSON,
			List<RepositoryTextAndBinaryContent> filesContent) throws UnsupportedEncodingException {
		// The pieces are collected in order and their total length is tracked in bytesPointer, so
		// the final array is allocated once at the exact size.
		List<byte[]> finalByteArray = new ArrayList<byte[]>();
		byte[] byteJSONArray = strJSON.getBytes("UTF-8"); 
		int bytesPointer = 0;
		byte[] repositoryProtocol = protocolVersion.getBytes("UTF-8");
		finalByteArray.add(repositoryProtocol);
		bytesPointer += repositoryProtocol.length;
		byte[] binaryDataLength = null;
		// The JSON counts as one attachment and each content entry as two, its text and its
		// binary. Example: one entry gives 1 + 2 = 3, written as 03 00 00 00.
		int attachmentSize = 1 + filesContent.size()*2;
		byte[] byteAttachmentCount = convertIntToByteArray(attachmentSize, ByteOrder.LITTLE_ENDIAN);
		finalByteArray.add(byteAttachmentCount);
		bytesPointer += byteAttachmentCount.length;
		byte[] bArrJSONLength = convertIntToByteArray(byteJSONArray.length, ByteOrder.LITTLE_ENDIAN);
		finalByteArray.add(bArrJSONLength);
		bytesPointer += bArrJSONLength.length;
		finalByteArray.add(byteJSONArray);
		bytesPointer += byteJSONArray.length;
		
		for(RepositoryTextAndBinaryContent  fileContent: filesContent)
		{
			String stringContent = fileContent.getTextData();
			// Entries whose text is null write nothing; makeRepositoryCall only adds entries that
			// have text.
			if(stringContent != null)
			{
				byte[] byteStringContent = stringContent.getBytes("UTF-8");
				byte[] byteStringContentLength = convertIntToByteArray(byteStringContent.length, ByteOrder.LITTLE_ENDIAN);
				finalByteArray.add(byteStringContentLength);
				bytesPointer += byteStringContentLength.length;
				finalByteArray.add(byteStringContent);
				bytesPointer += byteStringContent.length;
				byte[] binaryData = fileContent.getBinaryData();
				
				// A null binary still gets a zero length field, so every text section is followed
				// by a binary length and each entry keeps its two sections.
				if(binaryData == null)
				{
					binaryDataLength = convertIntToByteArray(0, ByteOrder.LITTLE_ENDIAN);
					finalByteArray.add(binaryDataLength);
					bytesPointer += binaryDataLength.length;
				}
				else
				{
					binaryDataLength = convertIntToByteArray(binaryData.length, ByteOrder.LITTLE_ENDIAN);
					finalByteArray.add(binaryDataLength);
					bytesPointer += binaryDataLength.length;
					finalByteArray.add(binaryData);
					bytesPointer += binaryData.length;
				}
			}
		}
		
		// Example: a version of V bytes, 20 bytes of JSON, 5 bytes of text and no binary give V +
		// 4 + 4 + 20 + 4 + 5 + 4 = V + 41 bytes.
		byte[] finalRequestArray = new byte[bytesPointer];
		int byteCount = 0;
		for(byte[] byteArray : finalByteArray)
		{
			System.arraycopy(byteArray, 0, finalRequestArray, byteCount, byteArray.length);
			byteCount +=  byteArray.length;
		}
		
		return finalRequestArray;
	}

	/**
	 * Decodes the response byte stream: 4 bytes attachment count at offset 6,
	 * 4 bytes JSON length at offset 10 and the JSON string from offset 14,
	 * followed by pairs of length-prefixed text and binary attachments
	 * (lengths are little-endian). Returns the JSON string and adds the
	 * attachments to the given list.
	 **/
	private String decodeResponse(
			List<IRepositoryTextAndBinaryContent> attachments) {

		String jsonString = "";
		byte[] bArrAttachmentCount = new byte[4]; // 4 bytes
		System.arraycopy(this.respAsByteArr, 6, bArrAttachmentCount, 0, 4);
		int attachmentCount = convertByteArrayToInt(bArrAttachmentCount,
				ByteOrder.LITTLE_ENDIAN);
		byte[] bArrJSONLength = new byte[4]; // 4 bytes
		System.arraycopy(this.respAsByteArr, 10, bArrJSONLength, 0, 4);
		int jsonLength = convertByteArrayToInt(bArrJSONLength,
				ByteOrder.LITTLE_ENDIAN);
		int pointer = 14;

		try {
			// If the encoding is unsupported the JSON stays empty, and the pointer still advances
			// by jsonLength.
			jsonString = new String(this.respAsByteArr, pointer, jsonLength, "UTF-8"); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
		}
		pointer += jsonLength;
		
		// Each pass reads one text section, plus one binary section if the count reaches attIdx +
		// 1. A count of 3 gives one pass with text and binary, 2 gives text only, 1 gives no pass
		// and an empty list, and 5 gives two full pairs.
		for (int attIdx = 2; attIdx <= attachmentCount; attIdx += 2) {
			byte[] bArrAttachmentLength = new byte[4]; // 4 bytes
			
			RepositoryTextAndBinaryContent	textAndBinaryContent = new RepositoryTextAndBinaryContent();
			System.arraycopy(this.respAsByteArr, pointer, bArrAttachmentLength, 0, 4);
			int attachmentLength = convertByteArrayToInt(bArrAttachmentLength, ByteOrder.LITTLE_ENDIAN);
			pointer += 4;
			try {
				textAndBinaryContent.setTextData(new String(this.respAsByteArr, pointer, attachmentLength, "UTF-8")); //$NON-NLS-1$
			} catch (UnsupportedEncodingException e) {
			}
			pointer += attachmentLength;
			if ( attIdx + 1 <= attachmentCount) {
				bArrAttachmentLength = new byte[4]; // 4 bytes
				System.arraycopy(this.respAsByteArr, pointer, bArrAttachmentLength, 0, 4);
				attachmentLength = convertByteArrayToInt(bArrAttachmentLength, ByteOrder.LITTLE_ENDIAN);
				pointer += 4;
				// The binary data is copied into a new array sized from its length field; a length
				// beyond the remaining bytes makes arraycopy throw.
				byte[] binAttachment = new byte[attachmentLength];
				System.arraycopy(this.respAsByteArr, pointer, binAttachment, 0, attachmentLength);
				textAndBinaryContent.setBinaryData(binAttachment);
				pointer += attachmentLength;
			}
			// One content object is added per pass, so the list size equals the number of passes.
			attachments.add(textAndBinaryContent);
		}

		return jsonString;
	}

	/**
	 * converts integer length value into binary array to be sent over with
	 * request
	 * 
	 * @param val
	 *            length.value
	 * @param bo
	 *            byte[] order : little endian
	 * @return array of four bytes representing the integer
	 */
	private static byte[] convertIntToByteArray(int val, ByteOrder bo) {
		// Example: 3 in little-endian order becomes 03 00 00 00.
		ByteBuffer buffer = ByteBuffer.allocate(4);
		buffer.order(bo);
		buffer.putInt(val);
		return (buffer.array());
	}

	/**
	 * converts byte array into integer and return its value
	 * 
	 * @param bytebuf
	 *            array of four bytes representing the integer
	 * @param bo
	 *            byte[] order : little endian
	 * @return integer representing value of byte array
	 */
	private int convertByteArrayToInt(byte[] bytebuf, ByteOrder bo) {
		// Reads from index 0 regardless of the position left by put; input longer than four bytes
		// overflows the buffer.
		ByteBuffer buffer = ByteBuffer.allocate(4);
		buffer.order(bo);
		buffer.put(bytebuf);
		return buffer.getInt(0);
	}

}
