/*
 * Transport for the debugger protocol: open and close the connection, send and receive text
 * messages, report the connection state, and hold the response handler that incoming messages are
 * given to.
 */
package com.sap.ndb.studio.debugger.common.client;

import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.IResponseHandler;
import com.sap.ndb.studio.debugger.common.websocket.handshake.ServerHandshake;

public interface IRemoteDbgClient {

	void onOpen(ServerHandshake serverHandshake);

	void onError(Exception ex);

	void onClose(int code, String reason, boolean remote);

	void open();

	void sendMessage(String message) throws DbgCoreException;

	void recieveMessage(String message);

	void close();

	boolean isStateOpen();

	boolean isStateConnecting();

	boolean isStateConnected();

	Boolean isConnectionOpen();

	/**
	 * CommonDbgController sets its request dispatcher here, so the same object sends requests and
	 * handles responses.
	 */
	void setResponseHandler(IResponseHandler responseHandler);

	IResponseHandler getResponseHandler();
	
}
