package com.sap.ndb.studio.debugger.common.websocket;

/**
 * One WebSocket connection, as produced by a WebSocketFactory.
 */
public interface WebSocket {

}
