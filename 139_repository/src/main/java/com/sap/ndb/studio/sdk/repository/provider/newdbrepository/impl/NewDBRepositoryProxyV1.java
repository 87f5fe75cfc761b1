/*
 * Sends a repository request to the database as one binary frame through the SYS.REPOSITORY_REST
 * procedure and turns the returned frame back into a Response. executeRequest stores the request.
 * makeRepositoryCall then serialises it to JSON, and encodeRequest packs the JSON, text attachment
 * and binary attachment into one length-prefixed frame. The procedure is run, and decodeResponse
 * unpacks its output before the Response is built and deserialised. The request, the raw response
 * bytes and the parsed response live in instance fields and are overwritten on each call, so
 * getResponse and getResponseString reflect the most recent successful call.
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
import java.util.List;

public class NewDBRepositoryProxyV1 implements INewDBRepositoryProxy {

	/**
	 * Replaced by resetConnection; each call prepares its statement on whatever connection is
	 * current at that moment.
	 */
	private Connection conn;
	/**
	 * Encoded as UTF-8 and written at the very start of every request frame, with no length prefix
	 * before it.
	 */
	private String protocolVersion;
	private Request request = null;
	private byte[] reqAsByteArr;
	private String reqAsJSONStr;
	private byte[] respAsByteArr = null;
	private Response response = null;
	private String responseString;

	/**
	 * Not callable from outside, so every instance is created with a connection and a protocol
	 * version.
	 */
	private NewDBRepositoryProxyV1() {
		super();
	}

	public NewDBRepositoryProxyV1(Connection connection, String protocolVersion) {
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

		request = req;
	}

	@Override
	public Response getResponse() {
		return response;
	}

	/**
	 * Only usable once a call has set response; before that the field is null and toString cannot
	 * be invoked on it.
	 */
	@Override
	public String getResponseString() {
		return response.toString();
	}

	/**
	 * Runs the call on whatever request setRequest stored last and returns the resulting response
	 * field.
	 */
	private Response makeCallForTest() throws JSONSerializationException, SQLException, JSONParsingException, AuthorizationException
	{
		makeRepositoryCall();
		return response;	
	}
	
	private Response makeCallForTest(String jsonRequest) throws JSONSerializationException, SQLException, JSONParsingException, AuthorizationException
	{
		return makeCallForTest();
	}

	@Override
	public Response executeRequest(Request request ) throws JSONSerializationException, SQLException, JSONParsingException, AuthorizationException
	{
		// The argument replaces the stored request before the call; if it is null the call returns
		// false at once and the previous response, possibly null, is returned unchanged.
		this.request = request;
		
		makeRepositoryCall();
		
		return response;	
	}
	
	
	/**
	 * Returns true only after the response has been decoded and deserialised, and false only when
	 * no request is set; every other outcome is an exception.
	 */
	private boolean makeRepositoryCall() throws JSONSerializationException, SQLException, JSONParsingException, AuthorizationException{
		boolean success = false;
		CallableStatement cs = null;
		byte[] reqAsBArr = null;
		String responseString;

		if( request == null )
			return false;

		RepositoryLogger.LogWrite("Request", request.toJSONString());
		if (RepositoryLogger.logAttachment() && request.getStringAttachment() != null)
			RepositoryLogger.LogWrite("Attachment", request.getStringAttachment());
		
		try {
			/* Create the JSON */
			request.getRequestAsJSON();

			String strAttachment = request.getStringAttachment();
			String reqAsJSONStr = request.toJSONString();
			byte[] bData = request.getBinaryAttachment();
			reqAsBArr = encodeRequest(reqAsJSONStr, strAttachment, bData);

		} catch (UnsupportedEncodingException e1) {
			// Only the UTF-8 encoding can raise this; it is rewrapped so callers see a
			// serialisation failure.
			throw new JSONSerializationException(e1);
		}

		try {
			// The procedure takes the request frame as its first parameter, and the response frame
			// is read back from the second with getBytes(2) after execute.
			cs = conn.prepareCall("{ call SYS.REPOSITORY_REST (?,?) }");
			cs.setBytes(1, reqAsBArr);

			if (RepositoryLogger.logProcessingTime())
				RepositoryLogger.LogWrite("Calling Repository...", "");

			cs.execute();

			if (RepositoryLogger.logProcessingTime())
				RepositoryLogger.LogWrite("Got response from Repository", "");

			respAsByteArr = cs.getBytes(2);

			if (RepositoryLogger.logProcessingTime())
				RepositoryLogger.LogWrite("Start JSON parsing...", "");

			// parse the response
			List<IRepositoryTextAndBinaryContent> attachmentList = new ArrayList<IRepositoryTextAndBinaryContent>(2);
			// decodeResponse adds exactly one content object to attachmentList and returns the
			// JSON text, and the two together build the new Response.
			responseString = decodeResponse(response, respAsByteArr, attachmentList);
			response  = new Response(responseString, attachmentList);
			// A parsing failure here leaves success false, although response already refers to the
			// new object.
			response.getDeserialized();

			if (RepositoryLogger.logProcessingTime())
				RepositoryLogger.LogWrite("JSON parsing over", "");

			success = true;

			RepositoryLogger.LogWrite("Response", response.toString());
			if (RepositoryLogger.logAttachment() && response.getStringAttachment() != null &&
					!response.getStringAttachment().isEmpty() )
				RepositoryLogger.LogWrite("Response Attachment", response.getStringAttachment());
		} catch (SQLException esql) {

			if( esql.getErrorCode() == 258)   //258 symbolizes there is no execute privilege on SYS.REPOSITORY_REST
				throw new AuthorizationException( Messages.NO_EXECUTE_PRIVILEGE_ON_REPO_REST_YMSG );
			
			throw esql;
		} catch (JSONParsingException ejp ) {

			throw ejp;
		}
		finally {
			// Closes the statement whether the call succeeded or threw.
			if( cs != null )
				cs.close();
		}
		return success;
	}
	
	/*
	 *         Entire Request
	 *  *****************************************************
	 *  * protocol version string (UTF-8)                    *
	 *  * 1 byte number of attachments                       *
	 *  * 4 bytes length of JSON string     little-endian    *
	 *  * JSON string                                        *
	 *  * 4 bytes length of text attachment little-endian    *
	 *  * text attachment                                    *
	 *  * 4 bytes length of binary attachment little-endian  *
	 *  * binary attachment                                  *
	 *  *****************************************************
	 */
	private byte[] encodeRequest(String strJSON, String strContent,
			byte[] binContent) throws UnsupportedEncodingException {
		int pos = 0;
		byte[] result = null;
		byte[] bArrJSON = strJSON.getBytes("UTF-8");
		byte[] bRepoV1 = protocolVersion.getBytes("UTF-8");
		byte[] bArrStrCont = new byte[0];
		// The JSON itself counts as the first attachment. With a text attachment the count becomes
		// 2, or 3 if the binary data is non-empty; binary data without text is never sent.
		byte nr_attachments = 1;

		if (strContent != null) {
			bArrStrCont = strContent.getBytes("UTF-8");
			nr_attachments++;
			// A null binary attachment becomes empty so that its zero length field can still be
			// written below.
			if (binContent == null) {
				binContent = new byte[0];
			}
			if (binContent.length != 0) {
				nr_attachments++;
			}
		}

		byte[] bNoAttachm = { nr_attachments };
		
		
		byte[] bLenAttachm1 = convertIntToByteArray(bArrJSON.length, ByteOrder.LITTLE_ENDIAN);
		// Example: a version string of V bytes and 10 bytes of JSON give a frame of V + 1 + 4 + 10
		// bytes; only this branch leaves out the attachment sections.
		if (nr_attachments == 1) {
			result = new byte[bRepoV1.length + bNoAttachm.length
					+ bLenAttachm1.length + bArrJSON.length];
			System.arraycopy(bRepoV1, 0, result, 0, bRepoV1.length);
			// repo version
			pos += bRepoV1.length;
			System.arraycopy(bNoAttachm, 0, result, pos, bNoAttachm.length);
			// number of attachments
			pos += bNoAttachm.length;
			System.arraycopy(bLenAttachm1, 0, result, pos, bLenAttachm1.length);
			// size of first attachment
			pos += bLenAttachm1.length;
			System.arraycopy(bArrJSON, 0, result, pos, bArrJSON.length);
			// JSON string
		} else {
			// Both the text and the binary sections are written whenever a text attachment exists,
			// even when the count byte is 2; for text "abc" and no binary data the tail is 4 + 3 +
			// 4 + 0 = 11 bytes.
			byte[] bLenAttachm2 = convertIntToByteArray(bArrStrCont.length, ByteOrder.LITTLE_ENDIAN);
			byte[] bLenAttachm3 = convertIntToByteArray(binContent.length, ByteOrder.LITTLE_ENDIAN);
			result = new byte[bRepoV1.length + bNoAttachm.length
					+ bLenAttachm1.length + bArrJSON.length
					+ bLenAttachm2.length + bArrStrCont.length
					+ bLenAttachm3.length + binContent.length];
			System.arraycopy(bRepoV1, 0, result, 0, bRepoV1.length);
			// repo version
			pos += bRepoV1.length;
			System.arraycopy(bNoAttachm, 0, result, pos, bNoAttachm.length);
			// number of attachments
			pos += bNoAttachm.length;
			System.arraycopy(bLenAttachm1, 0, result, pos, bLenAttachm1.length);
			// size of first attachment
			pos += bLenAttachm1.length;
			System.arraycopy(bArrJSON, 0, result, pos, bArrJSON.length);
			// JSON string
			pos += bArrJSON.length;
			System.arraycopy(bLenAttachm2, 0, result, pos, bLenAttachm2.length);
			pos += bLenAttachm2.length;
			System.arraycopy(bArrStrCont, 0, result, pos, bArrStrCont.length);
			// first attachment
			pos += bArrStrCont.length;
			System.arraycopy(bLenAttachm3, 0, result, pos, bLenAttachm3.length);
			pos += bLenAttachm3.length;
			System.arraycopy(binContent, 0, result, pos, binContent.length);
			// second attachment
			pos += binContent.length;
		}

		// The frame is kept in reqAsByteArr and the caller receives a copy, so changes to the
		// returned array do not reach the stored one.
		this.reqAsByteArr = result;
		return this.reqAsByteArr.clone();
	}

	/*
	 *         Entire Response
	 * ********************************************************
	 * | 6          number of attachments         1 byte
	 * | 7 - 10     length of JSON string  4 bytes - little-endian
	 * | 11 ...     JSON string
	 * following
	 * |    4 bytes length of text attachment, text attachment
	 * |    4 bytes length of binary attachment, binary attachment
	 * ********************************************************
	 */
	private String decodeResponse ( Response aResponse, byte[] respAsByteArr, List<IRepositoryTextAndBinaryContent> fileContent )
	{
		RepositoryTextAndBinaryContent		textAndBinaryContent	= new RepositoryTextAndBinaryContent();
		String responseString = "";
		String strAttachment = "";
		byte[] binAttachment = null;
		String respAsString = null;
		// Read as a signed byte, and bytes before offset 6 are not read. A count of 1 yields only
		// the JSON, 2 adds the text, and 3 or more adds text and binary.
		int nr_attachments = respAsByteArr[6];
		
		byte[] bLen = new byte[4];
		System.arraycopy(respAsByteArr, 7, bLen, 0, 4);
		// length of JSON string
		int iLength = convertByteArrayToInt(bLen, ByteOrder.LITTLE_ENDIAN);
		    	
		int pos = 11;
		try {
			// If the encoding is unsupported the JSON string stays empty, yet pos still advances
			// by the stated length.
			responseString = new String(respAsByteArr, pos, iLength, "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		pos += iLength;

		if (nr_attachments > 1) {
			System.arraycopy(respAsByteArr, pos, bLen, 0, 4);
			// length of text attachment
			iLength = convertByteArrayToInt(bLen, ByteOrder.LITTLE_ENDIAN);
			pos += 4;
			try {
				strAttachment = new String(respAsByteArr, pos, iLength, "UTF-8");
				textAndBinaryContent.setTextData(strAttachment);
			} catch (UnsupportedEncodingException e) {
			}
			pos += iLength;
		}
		if (nr_attachments > 2) {
			System.arraycopy(respAsByteArr, pos, bLen, 0, 4);
			pos += 4;
			// length of binary attachment
			iLength = convertByteArrayToInt(bLen, ByteOrder.LITTLE_ENDIAN);
			// The array is handed to the content object before it is filled, so the copy below is
			// visible through that object.
			binAttachment = new byte[iLength];
			textAndBinaryContent.setBinaryData(binAttachment);
			System.arraycopy(respAsByteArr, pos, binAttachment, 0, iLength);
		}
		
		// Exactly one content object is added even when the frame carries no attachments; its text
		// and binary are then left unset.
		fileContent.add(textAndBinaryContent);
		respAsString = responseString;
		
		return( respAsString );
	}


	/**
	 * Expects exactly four bytes; for little-endian input 2C 01 00 00 it returns 300. getInt(0)
	 * reads from the start regardless of the position left by put.
	 */
	private int convertByteArrayToInt(byte[] bytebuf, ByteOrder bo) {
		ByteBuffer buffer = ByteBuffer.allocate(4);
		buffer.order(bo);
		buffer.put(bytebuf);

		return buffer.getInt(0);
	}
	
	/**
	 * Example: 300 in little-endian order becomes 2C 01 00 00.
	 */
	private static byte[] convertIntToByteArray( int val, ByteOrder bo )
	{
		ByteBuffer buffer = ByteBuffer.allocate(4);
		buffer.order(bo);
		buffer.putInt( val );

		return( buffer.array() );
	}

}
