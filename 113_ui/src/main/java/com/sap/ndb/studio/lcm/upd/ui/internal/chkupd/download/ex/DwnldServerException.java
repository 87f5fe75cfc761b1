/*
 * Signals a server-side download error, carrying only a message that it forwards to
 * DownloadException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldServerException extends DownloadException {
    private static final long serialVersionUID = -5780524681934515500L;

    public DwnldServerException(String msg) {
        super(msg);
    }
}
