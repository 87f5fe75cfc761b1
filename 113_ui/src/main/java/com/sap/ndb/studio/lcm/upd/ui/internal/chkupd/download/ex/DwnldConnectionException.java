/*
 * Wraps a connection-level download failure, keeping the message and the causing throwable so the
 * original stack trace stays reachable.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldConnectionException extends DownloadException {
    private static final long serialVersionUID = 7629765780415712511L;

    public DwnldConnectionException(String msg, Throwable e) {
        super(msg, e);
    }
}
