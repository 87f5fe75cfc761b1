/*
 * Signals a client-side download error, carrying only a message, as a narrower case of
 * DwnldClientException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

public class Dwnld400Exception extends DwnldClientException {
    private static final long serialVersionUID = 7294178754112950226L;

    public Dwnld400Exception(String msg) {
        super(msg);
    }
}
