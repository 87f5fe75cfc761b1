/*
 * Signals that a download request was not set when it was needed; only a message is kept.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldRequestNotSetException extends DownloadException {
    private static final long serialVersionUID = 5796564163825952314L;

    public DwnldRequestNotSetException(String msg) {
        super(msg);
    }
}
