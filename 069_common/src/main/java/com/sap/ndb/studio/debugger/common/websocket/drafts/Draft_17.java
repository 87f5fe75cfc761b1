package com.sap.ndb.studio.debugger.common.websocket.drafts;

/**
 * The WebSocket protocol of draft 17, the one standardised as RFC 6455 (Sec-WebSocket-Version 13).
 */
public class Draft_17 extends Draft {

}
