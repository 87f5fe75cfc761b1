package com.sap.ndb.studio.debugger.common.websocket.drafts;

/**
 * A version of the WebSocket protocol that a client speaks with the server.
 */
public abstract class Draft {

}
