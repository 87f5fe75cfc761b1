package com.sap.ndb.studio.debugger.common.websocket.handshake;

/**
 * The server's answer to the opening handshake of a WebSocket connection.
 */
public interface ServerHandshake {

	/**
	 * @return the subprotocol the server accepted (Sec-WebSocket-Protocol), or an empty string
	 *         when it accepted none
	 */
	String getSubprotocol();
}
