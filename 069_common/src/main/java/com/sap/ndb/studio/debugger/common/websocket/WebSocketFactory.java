package com.sap.ndb.studio.debugger.common.websocket;

import com.sap.ndb.studio.debugger.common.websocket.drafts.Draft;

import java.net.Socket;
import java.util.List;

/**
 * A simple interface used to produce WebSockets.
 */
public interface WebSocketFactory {

    /**
     * Produces a WebSocket object.
     * 
     * @param adapter
     *            The given WebSocketAdapter.
     * @return A WebSocket instance.
     */
    WebSocket createWebSocket(WebSocketAdapter adapter, Draft draft, Socket socket);

    /**
     * Produces a WebSocket object.
     * 
     * @param adapter
     *            The given WebSocketAdapter.
     * 
     * @return A WebSocket instance.
     */
    WebSocket createWebSocket(WebSocketAdapter adapter, List<Draft> drafts, Socket socket);

}
