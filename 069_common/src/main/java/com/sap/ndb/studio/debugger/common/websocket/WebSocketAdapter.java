package com.sap.ndb.studio.debugger.common.websocket;

/**
 * Receives the events of the WebSocket connections a WebSocketFactory produces.
 */
public abstract class WebSocketAdapter {

}
