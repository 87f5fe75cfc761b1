/*
 * Names the three message kinds: request, response and event. Each is paired with the wire string
 * that getType returns.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages.elements;

public enum Type {
    
    REQUEST("request"), //$NON-NLS-1$
    RESPONSE("response"), //$NON-NLS-1$
    EVENT("event"); //$NON-NLS-1$

    private final String type;

    /**
     * The parameter is named direction, but it is stored as the message-kind string.
     */
    private Type(String direction) {
        this.type = direction;
    }

    public String getType() {
        return this.type;
    }
}
